/*
 * Shows a dialog-style activity with two image headings above two text fields. The text fields are
 * filled from the "yi_context" and "ji_context" intent extras. The btn_setting button closes it
 * through the parent's closeAnimation, and startAnimation runs once the views are filled.
 */
package tallaLio.easyNote.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.privetra.view.AlkTranslateDlgActivity;

import ej.tallalio.easycalendar.cn.R;

public class AlkYiJiDlgActivity extends AlkTranslateDlgActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alk_yiji_dlg);
		ImageView yiImg = (ImageView)findViewById(R.id.alk_yi_title);
		ImageView jiImg = (ImageView)findViewById(R.id.alk_ji_title);
		
		yiImg.setImageResource(R.drawable.alk_yi);
		jiImg.setImageResource(R.drawable.alk_ji);
		
		((TextView)findViewById(R.id.alk_yi)).setText(getIntent().getStringExtra("yi_context"));
		((TextView)findViewById(R.id.alk_ji)).setText(getIntent().getStringExtra("ji_context"));
		findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				closeAnimation();
			}
		});
		startAnimation();
	}
}
