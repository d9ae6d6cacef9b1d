package app.ads;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sollafen.ntk77.NoWhiteActivity;

public class AppWebViewClient extends WebViewClient {
	public final NoWhiteActivity activity;
	
	public AppWebViewClient(NoWhiteActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView p1, String p2) {
		super.onPageFinished(p1, p2);
		if(this.activity.progressBar.getVisibility() == View.VISIBLE){
			this.activity.progressBar.setVisibility(View.GONE);		
		}
	}

	@Override
	public void onReceivedError(WebView webView, WebResourceRequest frame, WebResourceError errorCode) {
		super.onReceivedError(webView, frame, errorCode);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		handler.cancel();
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView p1, String p2) {
		if (p2.startsWith("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(p2));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "未检测到微信客户端，请安装后重试。", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (p2.startsWith("alipays:") || p2.startsWith("alipay")) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(p2)));
            } catch (Exception e) {
                new AlertDialog.Builder(this.activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                }).setNegativeButton("取消", null).show();
            }
            return true;
        } else if (p2.startsWith("https://t.me/")) {
            Uri tgUrl = Uri.parse(p2);
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, tgUrl));
            return true;
        }
        if (!p2.startsWith("http") && !p2.startsWith("https")) {
            return true;
        }
        p1.loadUrl(p2);
        return true;
	}
}
