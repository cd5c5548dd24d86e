/*
 * Runnable that ends a transfer search: it closes the progress dialog, then either reports that no
 * transfer was found or shows a walking suggestion and opens MapDisplayActivity with the list and
 * TrafficTransferUtil.pointStart.
 */
package com.belmedor.areabusassistant.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belmedor.areabusassistant.activity.MapDisplayActivity;
import com.belmedor.areabusassistant.tongliao.R;

import java.util.ArrayList;

class TrafficTransferUtil$1$1 implements Runnable {
	final TrafficTransferUtil$1 outer;
	private final ProgressDialog progressDialog;
	private final ArrayList list;
	private final Context context;

	TrafficTransferUtil$1$1(final TrafficTransferUtil$1 outer,
			final ProgressDialog progressDialog, final ArrayList list,
			final Context context) {
		this.outer = outer;
		this.progressDialog = progressDialog;
		this.list = list;
		this.context = context;
	}

	@Override
	public void run() {
		progressDialog.dismiss();
		// Size is tested before get(0), so an empty list never reaches get. Size 0, or size 1 with
		// an empty inner list, means no result. Any larger list opens the map.
		if ((list.size() == 1 && ((ArrayList) list.get(0)).size() < 1)
				|| list.size() < 1) {
			Toast.makeText(context, context.getString(R.string.no_transfer),
					Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context,
					context.getString(R.string.suggest_walking), Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(context, MapDisplayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("walkingPointStart",
					TrafficTransferUtil.pointStart);
			bundle.putSerializable("walkingLinePoints", list);
			bundle.putInt("flag", 5);
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
}
