/*
 * Shows the screen after a correct answer in the Caichengyu set. It puts a large native ad at the
 * bottom-right, reveals the next button after 1.8 seconds, and shows the current level's label, or
 * a completion image on the last level. The level comes from "cinow" when "cnowgk" is "yes", and
 * otherwise from "cpass", all in the "sp" preferences. Pressing next only finishes the Activity,
 * and back is ignored.
 */
package com.michael.chinami;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.michael.think.R;

import java.util.Random;

public class AnRight extends Activity {
    Button next,jiedai2;
    TextView text,theAns,qidai;
    SharedPreferences get = null;
    SharedPreferences set = null;
    SharedPreferences.Editor edi = null;
    String online = null;
    View ve;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoguan);
        overridePendingTransition(R.anim.acin_anim,R.anim.acout_anim);
        next=(Button)findViewById(R.id.nextg);
        text=(TextView)findViewById(R.id.gk);
        theAns=(TextView)findViewById(R.id.theAns);
        qidai=(TextView)findViewById(R.id.qidai);
        get = getSharedPreferences("sp", MODE_PRIVATE);
        set = getSharedPreferences("sp", MODE_PRIVATE);
        ve = findViewById(R.id.passbg);
        // An alpha of 100 out of 255 leaves the pass background at roughly 39% opacity.
        ve.getBackground().setAlpha(100);
        // The Admanner is local to onCreate. loadYsAd(true) adds the 450-wide native ad once it
        // renders.
        Admanner ans = new Admanner(AnRight.this);
        ans.loadYsAd(true);
        //按钮倒计时
        CountDownTimer ctd = new CountDownTimer(1800,100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                next.setVisibility(View.VISIBLE);
            }
        };
        ctd.start();
        // Example: cnowgk "yes" with cinow 4 gives pass 4. Any other cnowgk value, including a
        // missing one, reads cpass, which defaults to 1.
        int pass = 1;
        if(get.getString("cnowgk","").equals("yes"))
            pass=get.getInt("cinow",1);
        else
            pass=get.getInt("cpass",1);
        int abc=new Random().nextInt(3);
        if(pass>5)
            abc=pass%6;
        theAns.setText("答对了!");
        int chen_len = new Caichengyu().label.length;
        // When pass equals the label count, the completion background replaces the text. Otherwise
        // label[pass-1] is shown, so pass 1 shows label[0].
        if(pass==chen_len){
            text.setText("");
            text.setBackgroundResource(R.drawable.win_all);
            qidai.setText("更多猜成语请前往市场搜素“猜成语字谜");
            next.setText("确定");
        }
        else
            text.setText(new Caichengyu().label[pass-1]);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }
    /**
     * Back does nothing, so this screen can only be left through next.
     */
    @Override
    public void onBackPressed() {
    }
}
