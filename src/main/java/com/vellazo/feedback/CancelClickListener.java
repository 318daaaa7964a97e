/*
 * Closes the feedback screen by finishing the stored activity when cancel is tapped.
 */
package com.vellazo.feedback;

import android.view.View;

final class CancelClickListener implements View.OnClickListener
{
	final SendFeedback activity;

	CancelClickListener(SendFeedback sendFeedback)
	{
		activity = sendFeedback;
	}

	@Override
	public final void onClick(View view)
	{
		activity.finish();
	}
}
