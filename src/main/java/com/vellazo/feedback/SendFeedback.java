/*
 * Shows a feedback form whose layout, views and strings are looked up by name at run time through
 * reflection on the app's generated R classes. onCreate finds each view, sets the title, hints and
 * button labels, and attaches the submit and cancel listeners. The listeners read the two
 * package-visible edit fields directly.
 */
package com.vellazo.feedback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

public class SendFeedback extends Activity
{
	private TextView titleView;
	private Button submitButton;
	private Button cancelButton;
	EditText contentEdit;
	EditText contactEdit;
	/**
	 * Builds the nested class name, e.g. package "a.b" with type "id" gives "a.b.R$id", and reads
	 * the public field of that name. Any failure, such as a missing class or field, is printed and
	 * yields 0.
	 */
	public static int getResourceId(Context context,String type,String fieldName)
	{
		try
		{
			//命名程序空间
			  String packageName = context.getPackageName();
			  //设置目标类名
			  String targetClassName = packageName+".R$"+type;
			  //加载类
			  Class cls = Class.forName(targetClassName);
			  //加载字段
			  Field field = cls.getField(fieldName);
			  //取字段名称
			  String fileName = field.getName();
			  // The argument is ignored when the field is static, so passing the name string still
			  // reads the value.
			  Object obj = field.get(fileName);
			  //返回字段值
			  return Integer.parseInt(obj.toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return 0;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		//无标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getResourceId(SendFeedback.this,"layout","gfan_send_feedback"));
		
		titleView = findViewById(getResourceId(SendFeedback.this,"id","gfan_feedback_title"));
		contentEdit = findViewById(getResourceId(SendFeedback.this,"id","gfan_feedback_content"));
		contactEdit = findViewById(getResourceId(SendFeedback.this,"id","gfan_feedback_contact"));
		submitButton = findViewById(getResourceId(SendFeedback.this,"id","gfan_analyse_feedback_submit"));
		cancelButton = findViewById(getResourceId(SendFeedback.this,"id","gfan_analyse_feedback_cancel"));
		// A view missing from the layout leaves its field null, so that setup step is skipped
		// instead of throwing.
		if (titleView!=null)
		{
			titleView.setText(getString(getResourceId(SendFeedback.this,"string","TCFeedbackTitle")));
		}
		if (contentEdit!=null)
		{
			contentEdit.setHint(getResourceId(SendFeedback.this,"string","TCFeedbackContentHint"));
		}
		if (contactEdit!=null)
		{
			contactEdit.setHint(getResourceId(SendFeedback.this, "string", "TCFeedbackContactHint"));
		}
		if (submitButton!=null)
		{
			submitButton.setText(getResourceId(SendFeedback.this, "string", "TCFeedbackSubmmit"));
			submitButton.setOnClickListener(new SubmitClickListener(this));
		}
		if (cancelButton!=null)
		{
			cancelButton.setText(getResourceId(SendFeedback.this, "string","TCFeedbackCancel"));
			cancelButton.setOnClickListener(new CancelClickListener(this));
		}
	}

}
