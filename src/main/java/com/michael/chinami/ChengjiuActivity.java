/*
 * Shows a title and image when the player's progress sits exactly on a milestone. It checks the
 * "nowgk"/"inow"/"pass" progress first, then the "cnowgk"/"cinow"/"cpass" progress. Both checks
 * write the same two views, so when both match, the second sets what is shown. If neither matches,
 * the views keep whatever the layout gave them. A full-screen video is requested unless the second
 * progress value is 8, and the continue button closes the screen.
 */
package com.michael.chinami;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.michael.think.R;

public class ChengjiuActivity extends Activity implements View.OnClickListener{
    TextView chenghao;
    ImageView chengjiuImage;
    Button jixu;
    SharedPreferences get = null;
    SharedPreferences set = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chengjiulayout);
        get = getSharedPreferences("sp", MODE_PRIVATE);
        set = getSharedPreferences("sp", MODE_PRIVATE);
        chenghao = (TextView)findViewById(R.id.chenghao);
        chengjiuImage = (ImageView)findViewById(R.id.chengjiuImage);
        jixu = (Button)findViewById(R.id.jixu);
        jixu.setOnClickListener(this);

        // Example: nowgk "yes" with inow 20 sets the 20 milestone. Without "yes", the value comes
        // from "pass", default 1.
        int imipass = 1;
        if(get.getString("nowgk","").equals("yes"))
            imipass=get.getInt("inow",1);
        else
            imipass=get.getInt("pass",1);
        // Only exact values match, so 21 falls through every case and leaves the views unchanged.
        switch (imipass){
            case 8:
                chenghao.setText("学员");
                chengjiuImage.setImageResource(R.drawable.xueyuan);
                break;
            case 20:
                chenghao.setText("秀才");
                chengjiuImage.setImageResource(R.drawable.xiucai);
                break;
            case 50:
                chenghao.setText("智多星吴用");
                chengjiuImage.setImageResource(R.drawable.wuyong);
                break;
            case 90:
                chenghao.setText("张良");
                chengjiuImage.setImageResource(R.drawable.zhangliang);
                break;
            case 140:
                chenghao.setText("诸葛亮");
                chengjiuImage.setImageResource(R.drawable.zhugeliang);
                break;
            case 210:
                chenghao.setText("鬼谷子");
                chengjiuImage.setImageResource(R.drawable.guiguzi);
                break;
            case 295:
                chenghao.setText("姜子牙");
                chengjiuImage.setImageResource(R.drawable.jiangziya);
                break;
        }

        // Read the same way as above, but from the "c"-prefixed keys.
        int cipass = 1;
        if(get.getString("cnowgk","").equals("yes"))
            cipass=get.getInt("cinow",1);
        else
            cipass=get.getInt("cpass",1);
        //非第8关时展示全屏视频广告
        if(cipass!=8)
        new Admanner(this).showNewCp();
        // Past 20, these milestones differ from the first switch: 40, 70, 110, 150 and 200 here
        // against 50, 90, 140, 210 and 295 above. For example, inow 90 with cpass 110 ends on the
        // 110 entry.
        switch (cipass){
            case 8:
                chenghao.setText("学员");
                chengjiuImage.setImageResource(R.drawable.xueyuan);
                break;
            case 20:
                chenghao.setText("秀才");
                chengjiuImage.setImageResource(R.drawable.xiucai);
                break;
            case 40:
                chenghao.setText("智多星吴用");
                chengjiuImage.setImageResource(R.drawable.wuyong);
                break;
            case 70:
                chenghao.setText("张良");
                chengjiuImage.setImageResource(R.drawable.zhangliang);
                break;
            case 110:
                chenghao.setText("诸葛亮");
                chengjiuImage.setImageResource(R.drawable.zhugeliang);
                break;
            case 150:
                chenghao.setText("鬼谷子");
                chengjiuImage.setImageResource(R.drawable.guiguzi);
                break;
            case 200:
                chenghao.setText("姜子牙");
                chengjiuImage.setImageResource(R.drawable.jiangziya);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // jixu is the only view wired to this listener, so pressing it ends the Activity.
        finish();
    }
}
