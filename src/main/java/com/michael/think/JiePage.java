/*
 * Shows one layout whose button opens a fixed invitation web page by sending a VIEW intent to
 * whatever app can display it.
 */
package com.michael.think;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class JiePage extends Activity{
	
	Button jiedaiok;
	

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.jiepage);
		
		jiedaiok=(Button)findViewById(R.id.jiedaiok);
		
		jiedaiok.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent webintent = new Intent();  
                webintent.setAction(Intent.ACTION_VIEW);  
                // The BROWSABLE category restricts matches to activities that accept links opened
                // from a browser.
                webintent.addCategory(Intent.CATEGORY_BROWSABLE);  
                Uri content_url = Uri.parse("http://lending.example/inviteEvent/index.html#/acceptInvitation?icode=INVITE_CODE&from=qq");
                webintent.setData(content_url);  
                  
                startActivity(webintent); 
				
			}
		});
		
	}   	
	


}
