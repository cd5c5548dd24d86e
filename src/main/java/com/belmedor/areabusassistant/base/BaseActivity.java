/*
 * Adds a CollectRms bound to this activity, created in onCreate, plus helpers for an indeterminate
 * progress dialog and a short toast. crm stays null until onCreate has run, so subclasses must
 * call super.onCreate before they touch it.
 */
package com.belmedor.areabusassistant.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.belmedor.areabusassistant.util.CollectRms;

/**
 * 旧版页面(定制公交/包车)的基类: 在公共基类之上加本地用户数据(crm)、进度框和短提示
 */
public class BaseActivity extends com.belmedor.base.activity.BaseActivity {
	/** 本地保存的用户数据(uid、username) */
	public CollectRms crm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		crm = new CollectRms(this);
	}

	/**
	 * 显示进度框; cancelListener不为空时可取消
	 */
	public ProgressDialog showProgressDialog(String title, String message, DialogInterface.OnCancelListener cancelListener) {
		// The listener also acts as the cancelable flag: passing null gives a dialog that back
		// cannot cancel.
		return ProgressDialog.show(this, title, message, true, cancelListener != null, cancelListener);
	}

	public void showShortToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
