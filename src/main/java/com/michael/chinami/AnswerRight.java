/*
 * Shows the screen after a correct answer in the Caimi set, in the same way as the Caichengyu
 * screen. It uses the "nowgk", "inow" and "pass" preference keys and a different completion
 * message and button text. The large native ad is requested, and the next button appears after 1.8
 * seconds. The button only finishes the Activity, and back is ignored.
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

public class AnswerRight extends Activity {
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
        ve.getBackground().setAlpha(100);
        Admanner ans = new Admanner(AnswerRight.this);
        // loadYsAd(true) adds the large native ad at the bottom-right once the SDK has rendered
        // it.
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
        // The click handler is bound before the level is read, and a click only closes the screen.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Example: nowgk "yes" with inow 7 gives pass 7. Otherwise pass comes from "pass",
        // defaulting to 1.
        int pass = 1;
        if(get.getString("nowgk","").equals("yes"))
            pass=get.getInt("inow",1);
        else
            pass=get.getInt("pass",1);
        int abc=new Random().nextInt(3);
        if(pass>5)
            abc=pass%6;
        theAns.setText("答对了!");
        int mi_len = new Caimi().label.length;
        // pass equal to the Caimi label count shows the completion image. Any smaller pass shows
        // label[pass-1].
        if(pass==mi_len){
            text.setText("");
            text.setBackgroundResource(R.drawable.win_all);
            qidai.setText("更多精彩敬请期待...");
            next.setText("下一个");
        }
        else
            text.setText(new Caimi().label[pass-1]);
    }
    /**
     * Back is swallowed, so the only way out is the next button.
     */
    @Override
    public void onBackPressed() {
    }
}
