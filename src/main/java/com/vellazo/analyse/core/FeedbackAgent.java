/*
 * Posts feedback text and a contact string as a URL-encoded form body to a URL read from a string
 * resource, doing the network work on a new thread so the caller returns at once.
 */
package com.vellazo.analyse.core;

import android.content.Context;

import com.vellazo.feedback.SendFeedback;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

public class FeedbackAgent
{
	public static void postFeedback(Context context, String content, String contact)
	{
		String url = context.getString(SendFeedback.getResourceId(context, "string", "TCFeedbackUrl"));
		new Thread(() ->
		{
			try
			{
				URLConnection connection = new URL(url).openConnection();
				connection.setDoOutput(true);
				connection.getOutputStream().write(("content=" + URLEncoder.encode(content, "UTF-8") + "&contact=" + URLEncoder.encode(contact, "UTF-8")).getBytes());
				// Reading the response is what makes the request complete; any failure is only
				// printed.
				connection.getInputStream();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}).start();
	}
}
