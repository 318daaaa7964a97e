/*
 * Robolectric tests that build the feedback activity, check its visible texts, and drive its
 * submit and cancel buttons, finding views by resource name through getResourceId. The submit test
 * starts a local HTTP server that records each request's method and body into a queue, so the post
 * sent from a background thread can be awaited.
 */
package com.vellazo.feedback;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendFeedbackTest
{
	/**
	 * JUnit makes a new test instance for each test method, so every test starts with a freshly
	 * set-up activity.
	 */
	SendFeedback activity = Robolectric.buildActivity(SendFeedback.class).setup().get();

	TextView view(String name)
	{
		return activity.findViewById(SendFeedback.getResourceId(activity, "id", name));
	}

	@Test
	public void opensWithTexts()
	{
		assertEquals("Feedback", view("gfan_feedback_title").getText());
		assertEquals("Your feedback", view("gfan_feedback_content").getHint());
		assertEquals("Your contact", view("gfan_feedback_contact").getHint());
		assertEquals("Submit", view("gfan_analyse_feedback_submit").getText());
		assertEquals("Cancel", view("gfan_analyse_feedback_cancel").getText());
	}

	@Test
	public void submitsOnlyFilledContent() throws Exception
	{
		LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
		HttpServer server = HttpServer.create(new InetSocketAddress(8765), 0);
		server.createContext("/feedback", exchange ->
		{
			received.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes()));
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		// The assertion on the queue only passes if the configured feedback URL reaches this port
		// and path.
		server.start();
		view("gfan_analyse_feedback_submit").performClick();
		// Submitting with empty content shows a toast and leaves the activity open.
		assertEquals("Feedback cannot be empty", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.contentEdit.setText("Slow & dull");
		activity.contactEdit.setText("me@example.com");
		view("gfan_analyse_feedback_submit").performClick();
		assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
		// Waits up to ten seconds for the asynchronous post; the encoding turns a space into +, &
		// into %26 and @ into %40.
		assertEquals("POST content=Slow+%26+dull&contact=me%40example.com", received.poll(10, TimeUnit.SECONDS));
		server.stop(0);
	}

	@Test
	public void cancelFinishes()
	{
		view("gfan_analyse_feedback_cancel").performClick();
		assertTrue(activity.isFinishing());
	}
}
