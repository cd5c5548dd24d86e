/*
 * Finds child views by id, either directly or through a per-view cache kept in the view's tag.
 */
package com.belmedor.tmbus.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {	
	
	@SuppressWarnings("unchecked")
	public static <T extends View> T hold(View view,int id) {
		// Requires the tag to be null or a SparseArray made by this method; any other tag object
		// makes this cast fail.
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}
	public static <T extends View> T find(View view,int id) {
		return (T) view.findViewById(id);
	}
}
