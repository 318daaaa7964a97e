/*
 * Handles the submit button. Empty content is rejected with a toast. Otherwise the content and
 * contact text go to FeedbackAgent, a confirmation toast is shown, and the activity closes.
 */
package com.vellazo.feedback;

import android.view.View;
import android.widget.Toast;

import com.vellazo.analyse.core.FeedbackAgent;

final class SubmitClickListener implements View.OnClickListener
{
	final SendFeedback activity;

	SubmitClickListener(SendFeedback sendFeedback)
	{
		activity = sendFeedback;
	}

	@Override
	public final void onClick(View view)
	{
		// A missing content field counts as empty, but whitespace-only text passes the length
		// check.
		String content = activity.contentEdit == null ? "" : activity.contentEdit.getText().toString();
		if (content.length() == 0)
		{
			Toast.makeText(activity, activity.getString(SendFeedback.getResourceId(activity, "string", "TCFeedbackCannotEmpty")), Toast.LENGTH_SHORT).show();
			return;
		}
		FeedbackAgent.postFeedback(activity, content, activity.contactEdit == null ? "" : activity.contactEdit.getText().toString());
		Toast.makeText(activity, activity.getString(SendFeedback.getResourceId(activity, "string", "TCFeedbackAlreadySubmit")), Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
