/*
 * Hosts a splash screen with a countdown, then a WebView that loads a bundled page and exposes a
 * JavaScript bridge named "Android". onCreate wires everything in order: it checks notification
 * permission, starts the remote config fetch, sends a statistics post while the isFirst flag is
 * unset, prepares the download dialog, starts a roughly five-second countdown and configures the
 * WebView. Tapping the countdown text cancels the timer, swaps the splash for the WebView and runs
 * checkVersion, which does nothing while domain is still empty. Network calls go through HttpUtil,
 * with callbacks that report failures on the UI thread; file chooser picks come back through
 * onActivityResult.
 */
package com.sollafen.ntk77;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.ActivityMessageHandler;
import app.ads.ApiClient;
import app.ads.AppWebViewClient;
import app.ads.BackKeyListener;
import app.ads.core.ChromeClient;
import app.ads.CountdownState;
import app.ads.CountdownTimer;
import app.ads.DialogCancelListener;
import app.ads.DomainInitCallback;
import app.ads.DownloadProgressListener;
import app.ads.core.FileDownloadCallback;
import app.ads.HttpUtil;
import app.ads.ImageDownloadCallback;
import app.ads.core.SettingsClickListener;
import app.ads.StatisticsCallback;
import app.ads.StatusBarAdjuster;
import app.ads.UpdateCheckCallback;
import app.ads.UpdateInfo;
import app.ads.core.util.AdHelper;
import app.ads.core.util.AppHelper;
import app.ads.core.util.PreferenceHelper;

import i.d.a.c.g_2;
import i.d.a.c.h_2;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import kotlin.jvm.internal.Intrinsics;

import l.c0;
import l.e0;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public  class NoWhiteActivity  extends Activity {
    /**
     * Splash countdown label that also acts as the skip button; its background is drawn at alpha
     * 100 of 255.
     */
    public TextView countdownView;
    /**
     * Splash container, hidden when the user taps skip; webViewLayout is made visible in its
     * place.
     */
    public RelativeLayout splashLayout;

    public ImageView adImageView;
    public AdHelper adHelper;



    /**
     * Backed by the DEVICE_COUNT preference file; its isFirst flag limits the statistics post to
     * launches where the flag is still unset.
     */
    public PreferenceHelper preferences;



    public  LinearLayout webViewLayout;

    /**
     * Holds the running splash timer; the skip handler sets its timer field to null after
     * cancelling, so a later tap finds no timer to cancel.
     */
    public CountdownState countDownHelper;


    /**
     * Single-URI file chooser callback, answered and then cleared for request code 1 in
     * onActivityResult.
     */
    public ValueCallback<Uri> filePathCallback;

    /**
     * Array file chooser callback, answered for request code 2 with a one-element array or an
     * empty array, then cleared.
     */
    public ValueCallback<Uri[]> filePathCallbacks;
    public ZzHorizontalProgressBar progressBar;

    public WebView webView;

    public  WebSettings webSettings;

    public List<UpdateInfo> items = new ArrayList<>();

    /**
     * Bundled start page; onCreate appends a hash route with the device code and system=android
     * before loading it.
     */
    public String url="file:///android_asset/index.html";
    /**
     * Horizontal progress dialog built in onCreate; LegacyDownloadFailureRunnable dismisses it
     * when a download below Android 10 fails.
     */
    public   ProgressDialog downloadDialog;



    /**
     * Index handed to the first fetchConfig call; it starts at 0.
     */
    public int startIndex=0;
    /**
     * Base URL for the version request; while it is empty, checkVersion sends nothing.
     */
    public String domain="";
    /**
     * Created in onCreate before fetchConfig and the statistics post; those calls read its context
     * and random source, so they must come after it.
     */
    public ApiClient apiManager;



    /**
     * Requests the remote config unless the network is down, in which case DomainErrorRunnable
     * shows "网络不可用" on the UI thread. index is passed unchanged to DomainInitCallback together
     * with the error callback; apiManager must already be set.
     */
    public final void fetchConfig(int index) {
        ApiClient apiClient = this.apiManager;
        DomainCallback domainCallback=new DomainCallback(NoWhiteActivity.this);

        if (!AppHelper.isNetworkAvailable(apiClient.context)) {
            domainCallback.activity.runOnUiThread(new DomainErrorRunnable(domainCallback, "网络不可用"));
        } else {
            // 随机参数避免读取到缓存的配置
            StringBuilder randomSuffix = new StringBuilder("0.");
            // Each pass appends one digit from 0 to 9, so the value is "0." plus 16 digits, for
            // example 0.4819027365510284, and every request URL differs.
            for (int i = 0; i < 16; i++) {
                randomSuffix.append(apiClient.random.nextInt(10));
            }
            // DomainInitCallback receives the response along with apiManager, domainCallback and
            // index.
            HttpUtil.get("https://app-config.example/configs/config.js?i=" + randomSuffix.toString(),
                    new DomainInitCallback(apiClient, domainCallback, index));
        }
    }

    public static void checkVersion(final NoWhiteActivity activity)
    {
if(!activity.domain.isEmpty()){
    ApiClient apiClient = activity.apiManager;
    String domain = activity.domain;
    ActivityMessageHandler handler = new ActivityMessageHandler(activity);
    if (!AppHelper.isNetworkAvailable(apiClient.context)) {
        handler.activity.runOnUiThread(new app.ads.ShowToastRunnable(handler, "网络不可用"));
    } else {
        Log.d("域名", domain + "/api/v1/common/version?type=2&version=" + AppHelper.getVersionName(apiClient.context));
        HttpUtil.get(domain + "/api/v1/common/version?type=2&version=" + AppHelper.getVersionName(apiClient.context),
                new UpdateCheckCallback(apiClient, handler));
    }
}

    }

    // 配置更新下载器并开始下载安装包
    public static void downloadApk(NoWhiteActivity activity, String apkUrl) {
        // apkUrl is stored on the object from e(activity); the request URL below is read back from
        // manager.a_4.
        i.d.a.b.e(activity).a_4 = apkUrl;
        i.d.a.b manager = i.d.a.b.c;
        // The progress listener is placed in a static field before the download request is built.
        DownloadProgressListener progressListener = new DownloadProgressListener(activity);
        i.d.a.b.e_2 = progressListener;
        if (i.d.a.b.f) {
            i.d.a.c.b.b(i.d.a.b.class);
        }
        // A save path is built only when manager.b is empty: the internal cache dir is used when
        // external storage is not mounted and is removable, otherwise the external cache dir, with
        // /update.apk appended, for example <externalCache>/update.apk.
        if (TextUtils.isEmpty(manager.b)) {
            StringBuilder builder = new StringBuilder();
            Context context = i.d.a.b.d;
            manager.b = builder.append((!"mounted".equals(Environment.getExternalStorageState())
                    && Environment.isExternalStorageRemovable() ? context.getCacheDir() : context.getExternalCacheDir()).getPath())
                    .append("/update.apk").toString();
        }
        // Any file left at the save path from an earlier run is deleted before the new download
        // starts.
        new File(manager.b).delete();
        i.d.a.c.b downloader = new i.d.a.c.b();
        // The new downloader is put in a static field of its own class, replacing any earlier one.
        i.d.a.c.b.d = downloader;
        String apkPath = manager.b;
        h_2 request = downloader.b;
        // Fills the request with the save path, the URL from manager, the class that serves as
        // tag, and a callback built from manager.
        request.c = apkPath;
        request.a = manager.a_4;
        request.b = i.d.a.b.class;
        request.d = new i.d.a.a(manager);
        String requestUrl = request.a;
        Object tag = request.b;
        // The URL becomes the tag only when b is null; b was just set to the class, so the class
        // is the key used below.
        if (tag == null) {
            tag = requestUrl;
        }
        String savePath = request.c;
        i.d.a.c.a downloadCallback = request.d;
        i.d.a.c.f trustManager = new i.d.a.c.f();
        // sslContext is initialised with trustManager as its only trust manager and a new
        // SecureRandom; its socket factory and the same trustManager are then passed to the client
        // builder.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        SSLSocketFactory socketFactory = sslContext.getSocketFactory();
        g_2 hostnameVerifier = new g_2();
        c0.a clientBuilder = new c0.a();
        // Three fields get a value built from the name "timeout", 30000 and milliseconds, that is
        // 30 seconds each.
        clientBuilder.y = l.l0.c.d("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.z = l.l0.c.d("timeout", 30000L, TimeUnit.MILLISECONDS);
        clientBuilder.A = l.l0.c.d("timeout", 30000L, TimeUnit.MILLISECONDS);
        // Field D is set to null whenever the socket factory, the trust manager or, further down,
        // the hostname verifier differs from what the builder already held.
        if (!Intrinsics.areEqual(socketFactory, clientBuilder.q_2) || !Intrinsics.areEqual(trustManager, clientBuilder.r)) {
            clientBuilder.D = null;
        }
        clientBuilder.q_2 = socketFactory;
        clientBuilder.w = l.l0.k.h_2.a_4.b(trustManager);
        clientBuilder.r = trustManager;
        if (!Intrinsics.areEqual(hostnameVerifier, clientBuilder.u_2)) {
            clientBuilder.D = null;
        }
        clientBuilder.u_2 = hostnameVerifier;
        e0.a requestBuilder = new e0.a();
        requestBuilder.e(requestUrl);
        // Both the added entry and the runnable posted next receive downloader and
        // downloadCallback; the post happens before the call object is created.
        clientBuilder.d_3.add(new i.d.a.c.c(downloader, downloadCallback));
        i.d.a.c.b.e.post(new i.d.a.c.d(downloader, downloadCallback));
        c0 client = new c0(clientBuilder);
        requestBuilder.c("GET", null);
        l.f call = client.a(requestBuilder.a());
        // The call is stored in the static map c under tag before c is invoked on it with an
        // object carrying downloader, the callback and savePath.
        i.d.a.c.b.c.put(tag, call);
        ((l.l0.g.e) call).c(new i.d.a.c.e(downloader, downloadCallback, savePath));
    }



    /**
     * The order matters: apiManager and preferences are created before fetchConfig and the
     * first-launch check use them, and the countdown starts before the WebView is configured and
     * loaded.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Lollipop on, the layout extends under a transparent status bar; StatusBarAdjuster
        // is created right after the content view is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_no_white);
        new StatusBarAdjuster(this);


        countdownView = findViewById(R.id.textView);
        adImageView=findViewById(R.id.iv_ad);
        splashLayout = findViewById(R.id.rv_splash);
        g.e.d.e notificationManagerCompat = new g.e.d.e(this);

        boolean isEnabled;
        // Decides whether notifications are allowed: from API 24 by areNotificationsEnabled on
        // field b; on API 19 to 23 by calling AppOpsManager.checkOpNoThrow through reflection with
        // the OP_POST_NOTIFICATION value, this uid and package; below 19, or if reflection fails,
        // it counts as enabled so no prompt appears.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isEnabled = notificationManagerCompat.b.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager appOpsManager = (AppOpsManager) notificationManagerCompat.a.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = notificationManagerCompat.a.getApplicationInfo();
            String pkgName = notificationManagerCompat.a.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
                // The static field is read with a placeholder receiver, which Field.get ignores
                // for static fields.
                int value = (int)opPostNotificationValue.get(Integer.class);
                isEnabled = ((int)checkOpNoThrowMethod.invoke(appOpsManager, value, uid, pkgName) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                isEnabled = true;
            }
        } else {
            isEnabled = true;
        }

        // When notifications are off, a dialog offers cancel or going to settings; button colours
        // are set after show because getButton returns null before the dialog is shown.
        if (isEnabled==false) {
            AlertDialog alertDialog =new AlertDialog.Builder(this).setTitle("提示").setMessage("请在“通知”中打开通知权限")
                    .setNegativeButton("取消",new DialogCancelListener(NoWhiteActivity.this)).setPositiveButton("去设置" , new SettingsClickListener(NoWhiteActivity.this)).create();
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
        }



        // Alpha 100 out of 255 leaves the countdown background about 39% opaque.
        countdownView.getBackground().setAlpha(100);
        this.apiManager=new ApiClient(this);


        this.preferences =new PreferenceHelper(this,"DEVICE_COUNT");
        fetchConfig( this.startIndex);
        // The flag is written and applied before the post is sent, so the post is attempted once
        // while the flag stays set, whether it succeeds or not.
        if(!this.preferences.sharedPreferences.getBoolean("isFirst", false)){
            this.preferences.editor.putBoolean("isFirst", true);
            this.preferences.editor.apply();
            ApiClient apiClient = this.apiManager;
            ToastCallback toastCallback = new ToastCallback(this);
            if (!AppHelper.isNetworkAvailable(apiClient.context)) {
                toastCallback.activity.runOnUiThread(new ShowToastRunnable(toastCallback, "网络不可用"));
            } else {
                // Sends the device code as the body; ToastCallback is the failure path and shows
                // the message as a toast.
                HttpUtil.post("https://api.app-service.example/api/v1/statistics/index", AppHelper.getDeviceCode(apiClient.context),
                        new StatisticsCallback(apiClient, toastCallback));
            }
        }

        this.adHelper=new AdHelper(this,this);






        // The dialog says it is downloading an image and cannot be closed by back press or an
        // outside touch.
        this.downloadDialog = new ProgressDialog(this);
        this.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.downloadDialog.setMessage("正在下载图片...");
        this.downloadDialog.setCancelable(false);


        webViewLayout=findViewById(R.id.layout_webview);
        progressBar=findViewById(R.id.pb);
webView=findViewById(R.id.webview);
        // Countdown text is drawn in white (#ffffff).
        this.countDownHelper = new CountdownState(countdownView,"#ffffff");
        Boolean enabled = Boolean.TRUE;
        CountdownState.TimerCallback timerCallback = new SkipCallback(this);
// Counts down from 4999 ms in 1000 ms steps, about five seconds; SkipCallback is the callback
// given to the timer.
this.countDownHelper.timer = new CountdownTimer(this.countDownHelper, 4999, 1000L,
        enabled,
        enabled, timerCallback).start();

        // Skip handler: cancels and clears the timer if one is still running, hides the splash,
        // shows the WebView and starts the version check. A second tap finds the timer null and
        // only repeats the view switch and the version check.
        countdownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            CountdownState countdownState = NoWhiteActivity.this.countDownHelper;
            CountDownTimer timer = countdownState.timer;
            if (timer != null) {
                timer.cancel();
                countdownState.timer = null;
            }
            splashLayout.setVisibility(View.GONE);
            webViewLayout.setVisibility(View.VISIBLE);
            checkVersion(NoWhiteActivity.this);
            }
        });




        webSettings = webView.getSettings();
        //允许使用js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
//不支持屏幕缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false); // 隐藏原生的缩放控件

//允许访问文件
        webSettings.setAllowFileAccess(true);
//支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Network images are blocked; automatic image loading is chosen per API level and then set
        // to true again below, so its final value is true on every level.
        webSettings.setBlockNetworkImage(true);

//不支持多窗口
        webSettings.setSupportMultipleWindows(false);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // Page loads skip the HTTP cache, while DOM storage, database storage and app cache stay
        // enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLoadsImagesAutomatically(true);
        // 开启 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 设置缓存数据的数据库用于存储缓存数据
        webSettings.setDatabaseEnabled(true);
        // 设置应用程序的缓存是否可用
        webSettings.setAppCacheEnabled(true);
        // 设置缓存最大空间
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        // 设置缓存文件路径
        String cacheDirPath = this.getFilesDir().getAbsolutePath() + File.separator + "49tk";
        // 8 * 1024 * 1024 is 8388608 bytes, 8 MB, kept in a 49tk folder under the app's private
        // files directory.
        webSettings.setAppCachePath(cacheDirPath);
        //webview从5.0开始默认不允许混合模式,https中不能加载http资源,需要设置开启。
        webView.requestFocusFromTouch();
        // Lollipop and later also draw the WebView with a hardware layer; older versions use a
        // software layer with high render priority.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        AppWebViewClient webViewClient=new AppWebViewClient(this);
        webView.setWebViewClient(webViewClient);
        webView.setOnKeyListener(new BackKeyListener(this));
        webView.loadUrl(this.url+"#/index?device=" + AppHelper.getDeviceCode(this)+"&system=android");
        // Any download started in the page is handed to another app through a VIEW intent for its
        // URL.
        webView.setDownloadListener(new BrowserDownloadListener());
        webView.setWebChromeClient(new ChromeClient(this));
        // The bridge is visible to page scripts as window.Android; only its @JavascriptInterface
        // methods can be called from there.
        webView.addJavascriptInterface(new JsBridge(this), "Android");

        // Both storage permissions are requested separately with code 1; permission answers arrive
        // in onRequestPermissionsResult, not in onActivityResult, so they do not collide with
        // chooser code 1.
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }

        // 检查读取外部存储权限
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
        }






    }



    /**
     * Returns file chooser picks to the WebView: code 1 to the single-URI callback, code 2 to the
     * array one. A cancelled pick or missing data yields null for code 1 and an empty array for
     * code 2, and the callback is cleared after each answer so it is answered only once. With no
     * callback waiting, the result is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if(filePathCallback==null){
                return;
            }else{
                // For example, resultCode RESULT_CANCELED or data null both give null here, even
                // if data holds a URI.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

                this.filePathCallback.onReceiveValue(result);
                this.filePathCallback  = null;}
        }else if (requestCode == 2) {
            if( this.filePathCallbacks==null){
                return;
            } else{
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

                if (result != null) {
                        this.filePathCallbacks.onReceiveValue(new Uri[] { result });
                } else {
                        this.filePathCallbacks.onReceiveValue(new Uri[] {});

                }
                this. filePathCallbacks= null;
            }}

    }



    /**
     * Timer callback passed to CountdownTimer in onCreate; it only stores the activity.
     */
    public static class SkipCallback implements CountdownState.TimerCallback {
        public final NoWhiteActivity activity;

        public SkipCallback(NoWhiteActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Opens a download link from the page with an ACTION_VIEW intent for the URL; user agent,
     * content disposition, mime type and length are not used.
     */
    public class BrowserDownloadListener implements DownloadListener {


        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        }
    }




    /**
     * Bridge object exposed to page scripts; getActivity lets the download callbacks reach the
     * outer activity and its dialog.
     */
    public class JsBridge  {
        public NoWhiteActivity getActivity() {
            return NoWhiteActivity.this;
        }

        public JsBridge(Context c) {
        }

        /**
         * Saves an image URL from the page. Without write permission it only asks for it, so the
         * page has to call again once it is granted. Below Android 10 the file goes to a 49tk
         * folder in external storage through FileDownloadCallback; from 10 on only the file name
         * goes to ImageDownloadCallback. JavaScript interface calls do not run on the UI thread,
         * so a missing network is reported through runOnUiThread.
         */
        @JavascriptInterface
        public void downloadImage(String url) {



            // 检查写入外部存储权限
            if (ContextCompat.checkSelfPermission(NoWhiteActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(NoWhiteActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
            }else {
                // 检查SDK版本，如果是Android 10或更高版本，使用新的方法来保存文件
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/49tk"; // 设置文件夹名和路径
                File dir = new File(folderPath);
                // Creates the folder and any missing parent folders on first use.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                    Log.d("xiazai",dir.getAbsolutePath());
                    ApiClient apiClient = apiManager;
                    String filePath =folderPath  + "/"+ fileName;
                    LegacyDownloadCallback legacyCallback = new LegacyDownloadCallback(JsBridge.this);
                    if (!AppHelper.isNetworkAvailable(apiClient.context)) {
                        legacyCallback.bridge.getActivity().runOnUiThread(
                                new LegacyDownloadFailureRunnable(legacyCallback, "当前网络不可用，请检查网络设置"));
                    } else {
                        HttpUtil.get(url, new FileDownloadCallback(apiClient, legacyCallback, url, filePath));
                    }
                } else {
                    // 在Android 10及以上版本中使用的方法
                    ApiClient apiClient = apiManager;
                    // Same name rule as the older branch: the text after the last slash.
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    ScopedDownloadCallback scopedCallback = new ScopedDownloadCallback(JsBridge.this);
                    if (!AppHelper.isNetworkAvailable(apiClient.context)) {
                        scopedCallback.bridge.getActivity().runOnUiThread(
                                new ScopedDownloadFailureRunnable(scopedCallback, "当前网络不可用，请检查网络设置"));
                    } else {
                        HttpUtil.get(url, new ImageDownloadCallback(apiClient, scopedCallback, url, fileName));
                    }
                }
            }
        }


    }
}
