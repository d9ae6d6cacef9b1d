/*
 * Handles page events for the activity's WebView: it hides the loading bar when a page finishes,
 * refuses pages with certificate errors, hands payment and messaging links to outside apps, drops
 * other non-web schemes and loads web links in the same view.
 */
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
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Only hides the bar while it is still visible, so later page loads leave it gone.
		if(this.activity.progressBar.getVisibility() == View.VISIBLE){
			this.activity.progressBar.setVisibility(View.GONE);		
		}
	}

	@Override
	public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(webView, request, error);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Cancelling stops the load of any page whose certificate check fails, instead of
		// proceeding.
		handler.cancel();
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Payment deep link: opened through an ACTION_VIEW intent; if no installed app handles it,
		// a toast asks the user to install one.
		if (url.startsWith("weixin://wap/pay?")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.activity, "未检测到微信客户端，请安装后重试。", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            try {
                this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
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
        } else if (url.startsWith("https://t.me/")) {
            Uri tgUrl = Uri.parse(url);
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, tgUrl));
            return true;
        }
        // Any other scheme is consumed and not loaded, so the view never shows it.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            return true;
        }
        // Web links load in this same view, and true is returned so the default handling does not
        // load them a second time.
        view.loadUrl(url);
        return true;
	}
}
