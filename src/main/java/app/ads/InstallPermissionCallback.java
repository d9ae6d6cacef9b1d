/*
 * Two outcomes handed back after i.d.a.b.d is called from DialogDismissListener: a() starts the
 * APK download from the update task's URL, b() shows a dialog whose settings button calls
 * i.d.a.b.d again.
 */
package app.ads;

import android.content.DialogInterface;
import android.widget.Toast;

import com.sollafen.ntk77.NoWhiteActivity;

public class InstallPermissionCallback implements i.d.a.b.e	{
	
	public final DialogDismissListener dialogCallback;

	public InstallPermissionCallback(final DialogDismissListener dialogCallback) {
		this.dialogCallback = dialogCallback;
	}
	
	@Override
	public void a()
	{
		// An empty apkUrl only shows a toast, so downloadApk is never given an empty link on this
		// path.
		if (!this.dialogCallback.updateTask.apkUrl.isEmpty())
		{
			NoWhiteActivity.downloadApk(
						this.dialogCallback.updateTask.owner.activity,
						this.dialogCallback.updateTask.apkUrl);
		}
		else
		{
			Toast.makeText(this.dialogCallback.updateTask.owner.activity, "下载链接为空", Toast.LENGTH_SHORT)
				.show();
		}
	}

	@Override
	public void b()
	{
		g.b.k.g_2.a builder = new g.b.k.g_2.a(this.dialogCallback.updateTask.owner.activity);
		builder.a.f = "温馨提示";
		builder.a.h = "必须授权才能安装APK，请设置允许安装";
		builder.a.k = "取消";
		builder.a.l = null;
		DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				// The second round uses its own callback: a() downloads right away, b() shows a
				// toast and does nothing else.
				i.d.a.b.d(InstallPermissionCallback.this.dialogCallback.updateTask.owner.activity, new i.d.a.b.e()	{
					@Override
					public void a()
					{
						NoWhiteActivity.downloadApk(InstallPermissionCallback.this.dialogCallback.updateTask.owner.activity, InstallPermissionCallback.this.dialogCallback.updateTask.apkUrl);
					}

					@Override
					public void b()
					{
						Toast.makeText(InstallPermissionCallback.this.dialogCallback.updateTask.owner.activity, "不允许安装咋搞？强制更新就退出应用程序吧！", Toast.LENGTH_SHORT)
							.show();
					}
				});
			}
		};
		builder.a.i = "设置";
		builder.a.j = onClickListener;
		builder.a().show();
	}
}
