/*
 * Wraps an ad SDK for one Activity. Each public load method builds an AdSlot with a slot ID and
 * size chosen in that method, asks a new TTAdNative to load it, and shows the ad from the load or
 * cache callback. Banner and native express ads are rendered first, and on render success their
 * views are added over the Activity's content at a bottom corner. Interstitial and full-screen
 * video ads are shown by the SDK itself. The rewarded video path credits coins in the "sp"
 * preferences and then opens a dialog; the constructor calls init() so those preference fields
 * exist before any reward callback can run.
 */
package com.michael.chinami;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.List;

public class Admanner {
    /**
     * Set by whichever banner or native ad rendered last. A dislike removes its own ad's view.
     */
    View expressView;
    //广告主对象
    TTNativeExpressAd mTTAd,mTTcp,ysTTad;
    //插屏
    private TTFullScreenVideoAd mttFullVideoAd;

    /**
     * init() opens get and set on the same "sp" name. The reward callback reads through get and
     * writes through edi, which is taken from set.
     */
    SharedPreferences get = null;
    SharedPreferences set = null;
    SharedPreferences.Editor edi = null;

    Boolean ispassgk ,isok ;

    //是否准备好广告
    {
        ispassgk =  isok= false;
    }
    //上下文
    Activity activityAd;
    /**
     * activityAd is the SDK context, the Toast and dialog context, and the host whose content gets
     * the ad views, so every method here needs it non-null. init() runs at once so edi is ready
     * before loadVideo() can credit coins.
     */
    public Admanner(Activity context){
        activityAd = context;
        init();
    }

    //横幅广告
    public void initBanner(){
        // Each load makes its own TTAdNative from the SDK's ad manager, with activityAd as
        // context.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activityAd);
        // Asks for one 450x60 express banner. setAdCount(1) is why onNativeExpressAdLoad reads
        // only index 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946502352")  //广告位ID
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(450, 60)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code is prefixed to the log tag, so code 40000 logs under "40000banner". The
                // message and code are also shown to the user in a long Toast.
                Log.d(code+"banner",message);
                Toast.makeText(activityAd,message+" banner:"+code,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //选取第一个广告
                mTTAd = ads.get(0);
                //设置轮询时间为30s
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Rendering is asynchronous: the view reaches the screen only through
                // onRenderSuccess in the listener that bindAdListener attaches just below.
                if(mTTAd!=null)
                    mTTAd.render();
                else
                    Toast.makeText(activityAd,"请先加载广告..",Toast.LENGTH_SHORT).show();
                //绑定广告事件的监听函数
                //广告交互监听器
                bindAdListener(mTTAd);
                // Passing false selects the SDK's built-in dislike dialog. Picking a reason
                // removes this ad's view.
                bindDislike(mTTAd, false);

            }
        });
    }

    //暂停广告
    public void showcpAD(){
        // Loads a 300x450 interstitial express ad. onError is empty, so a failed load shows
        // nothing and gives no message.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activityAd);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946525716")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300,450)
                .build();
        mTTAdNative.loadInteractionExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // The field is set before cplistenr(), because that method reads mTTcp. The
                // listener is attached before render() so onRenderSuccess has somewhere to go.
                mTTcp = list.get(0);
                cplistenr();
                //开始渲染
                mTTcp.render();
            }
        });

    }

    /**
     * Gives mTTcp a listener whose only action is to show the ad over activityAd once it has
     * rendered. It dereferences mTTcp, so it must not run before an interstitial has loaded.
     */
    public void cplistenr(){
        mTTcp.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {

            }

            @Override
            public void onAdClicked(View view, int i) {


            }

            @Override
            public void onAdShow(View view, int i) {

            }

            @Override
            public void onRenderFail(View view, String s, int i) {

            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                // The popup is opened only after rendering succeeds, so it appears with its
                // content already laid out.
                mTTcp.showInteractionExpressAd(activityAd);
            }
        });
    }

    //普通广告的事件监听代码
    private void bindAdListener(TTNativeExpressAd ad) {
        // Of the four callbacks, only render success changes anything: it puts the banner view on
        // screen. Render failure just logs a timestamp.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:"+(System.currentTimeMillis()));

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView","render suc:"+(System.currentTimeMillis()));
                // The view keeps its own wrap-content size and sits at the bottom-left.
                // addContentView layers it on top of the existing layout instead of replacing it.
                FrameLayout.LayoutParams lp_Left_Bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp_Left_Bottom.gravity = Gravity.LEFT | Gravity.BOTTOM;
                activityAd.addContentView(view, lp_Left_Bottom);
                expressView = view;
            }
        });
    }

    //打开激励视频广告，领取金币
    public void loadVideo(){
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activityAd);
        // Requests a vertical rewarded video. The reward name and amount of 3 go out with the
        // request, but the coin credit in onRewardVerify uses its own fixed value.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946526000")
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)   //奖励的数量
                .setExpressViewAcceptedSize(500,500)
                .setUserID("tag123")//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
//广告加载的回调接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Log.e("", "Callback --> onError: " + code + ", " + message);
                Toast.makeText(activityAd,message,Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

                // The interaction listener is attached at load time, before onRewardVideoCached
                // shows the video, so the reward callback is in place when playback begins.
                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Adds a fixed 200 to "carcoins" on a verified reward, whatever
                        // rewardAmount says. A stored 50 becomes 250, and a missing key counts as
                        // 0, giving 200. commit() writes it synchronously before the dialog opens.
                        if(rewardVerify){
                        edi.putInt("carcoins",get.getInt("carcoins",0)+200);
                        edi.commit();
                        showInfo("成功领取200金币！");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Shows the video as soon as it is cached, so one call to loadVideo() both loads
                // and plays an ad. The scene string is passed only as a label.
                ad.showRewardVideoAd(activityAd, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }
        });
    }

    //自渲染广告，接受大小位
    public void loadYsAd(boolean isbig){
        // With isbig true, the slot is 450 wide with height 0 and uses the first ID. Otherwise it
        // is a 300x45 slot with the other ID.
        String adid;
        int wei = 450,hei= 0;
        if(isbig)
            adid = "946540863";
        else{
            wei = 300;
            hei = 45;
            adid = "946540844";
        }
        // Built before the request so onRenderSuccess can reuse it to place the native view at the
        // bottom-right.
        FrameLayout.LayoutParams lp_Right_Bottom = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_Right_Bottom.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activityAd);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(wei, hei)
                .build();
        // Uses the native express loader, not the banner one, and keeps the single returned ad in
        // ysTTad.
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //选取第一个广告
                ysTTad = ads.get(0);

                if(ysTTad!=null)
                    ysTTad.render();
                else
                    Toast.makeText(activityAd,"请先加载广告..",Toast.LENGTH_SHORT).show();

                ysTTad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {

                    }

                    @Override
                    public void onAdShow(View view, int i) {

                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {

                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Gives the ad a white backing and adds it over the content.
                        view.setBackgroundColor(Color.WHITE);
                        activityAd.addContentView(view, lp_Right_Bottom);
                        expressView = view;
                    }
                });
                // Uses the SDK's own dislike dialog, as the banner does, so choosing a reason
                // detaches this native view.
                bindDislike(ysTTad, false);

            }
        });
    }

    //  新插屏广告/视频贴片广告
            public void showNewCp(){
        // Requests a vertical full-screen video of 500x500.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activityAd);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946562397")
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
//调用此方法加载全屏视频广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The loaded ad is kept in mttFullVideoAd, but showing is driven by the ad passed
                // to the cached callback.
                mttFullVideoAd = ttFullScreenVideoAd;
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //获取到广告
                if(ad != null){
                    //在获取到广告后展示,传activity对象
                    ad.showFullScreenVideoAd(activityAd,TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
                }else{
                    // Reached only if the SDK reports a cached video with a null ad.
                    Toast.makeText(activityAd,"请先加载广告..",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //绑定不喜欢回调
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle){
        // customStyle true swaps the SDK dialog for a DislikeDialog built from the ad's own
        // dislike reasons.
        if (customStyle) {
            //使用自定义样式
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // With no DislikeInfo, or with no filter words to list, nothing is bound and the ad
            // gets no dislike handling.
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(activityAd, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    Toast.makeText(activityAd,"点击 " + filterWord.getName(),Toast.LENGTH_SHORT).show();
                    ((ViewGroup) ad.getExpressAdView().getParent()).removeView(ad.getExpressAdView());
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt Prompt) {
                    Toast.makeText(activityAd,"点击了为什么看到此广告",Toast.LENGTH_SHORT).show();
                }
            });
            // Hands the custom dialog to the ad, then returns so the SDK-style callback below is
            // not set as well.
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        // Choosing any reason detaches the ad's view from its parent. Cancelling leaves it in place.
        ad.setDislikeCallback(activityAd, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Toast.makeText(activityAd,"点击 " + value,Toast.LENGTH_SHORT).show();
                //用户选择不喜欢原因后，移除广告展示
                ((ViewGroup) ad.getExpressAdView().getParent()).removeView(ad.getExpressAdView());
                // enforce only adds a second Toast; the view has already been removed either way.
                if (enforce) {
                    Toast.makeText(activityAd,"NativeExpressActivity 模版信息流 sdk强制移除View ",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel() {
                Toast.makeText(activityAd,"点击取消 ",Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Both fields open the private "sp" preferences under one name, and the editor comes from set.
     * The same file is read by the level screens through the same keys.
     */
    public void init(){
        get = activityAd.getSharedPreferences("sp", Activity.MODE_PRIVATE);
        set = activityAd.getSharedPreferences("sp", Activity.MODE_PRIVATE);
        edi = set.edit();
    }
    /**
     * The button's handler does nothing, so pressing it only closes the dialog.
     */
    public void showInfo(String mes) {
        new AlertDialog.Builder(activityAd).setTitle("收获").setMessage(mes)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
    }
}
