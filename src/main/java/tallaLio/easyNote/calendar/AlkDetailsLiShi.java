/*
 * Displays a titled text page passed in by intent, with a back control that closes it and a spacer
 * sized to the status bar.
 */
package tallaLio.easyNote.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.tallalio.easycalendar.cn.R;

public class AlkDetailsLiShi extends BaseActivity {
	private View mBack;
	private TextView mTitle;
	private TextView mContent;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alk_lishi_details);
        
        mBack = findViewById(R.id.back);
        mTitle = (TextView)findViewById(R.id.title);
        mContent = (TextView)findViewById(R.id.text);

        Intent intent = getIntent();
        mTitle.setText(intent.getStringExtra("title"));
        String content = intent.getStringExtra("content");
        // Each ampersand in the content becomes a line break. The content extra must be present,
        // since replaceAll is called on it directly.
        content = content.replaceAll("&", "\n");
        mContent.setText(content);
        
        mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}		
		});
        
        // size the placeholder view to the status bar height
        mBack.post(new Runnable() {
			@Override
			public void run() {
				// Runs from the back view's message queue after layout. The parent of pos_view
				// must be a LinearLayout for the cast to hold.
				View v = findViewById(R.id.pos_view);
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
				lp.height = Tools.getStutasBarHeight(AlkDetailsLiShi.this);
				v.setLayoutParams(lp);
			}	
        });
    }
}
