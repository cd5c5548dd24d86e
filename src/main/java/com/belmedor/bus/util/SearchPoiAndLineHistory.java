/*
 * Persists a search history of PoisBean entries as one Java-serialized List in an app-private
 * file. Every save rewrites the whole file, and every read yields a list, which is empty when the
 * file is missing or can't be read. saveSearchPoiModel removes a matching entry, reloads the list,
 * inserts the bean at the front and writes it back, so the newest entries come first.
 */
package com.belmedor.bus.util;

import android.content.Context;

import com.belmedor.bus.model.PoisBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc 该类包含查询站名历史列表、查询线路历史列表、清空查询历史列表
 */
public class SearchPoiAndLineHistory {

    public static final String FILE_NAME = "search_poi_line_history";

    public static SearchPoiAndLineHistory mStore;

    public static SearchPoiAndLineHistory getInstance() {
        if (null == mStore) {
            mStore = new SearchPoiAndLineHistory();
        }
        return mStore;
    }

    private SearchPoiAndLineHistory() {

    }


    /**
     * 保存搜索历史
     *
     * @param context
     * @param list    PoisBean 中的 新增type，1：线路，2公交站，3地标
     */
    public void saveSearchHistoryList(Context context, List<PoisBean> list) {
        // MODE_PRIVATE replaces the existing file, so the list passed in becomes the whole
        // history.
        try (FileOutputStream fos = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fos)) {
            os.writeObject(list);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除指定历史记录
     *
     * @param context
     * @param bean
     */
    public void deleteBean(Context context, PoisBean bean) {
        try {
            List<PoisBean> searchHistoryList = getSearchHistoryList(context);

            // Walks from the end and stops after the first removal, so at most one entry is
            // removed per call.
            for (int i = searchHistoryList.size() - 1; i >= 0; i--) {
                PoisBean b = searchHistoryList.get(i);
                // The passed bean's type picks the rule. Type 1 matches on lineNo, type 2 on name,
                // and type 3 on name plus exact double equality of lat and lng. The stored entry's
                // type is not compared. Any other type removes nothing but still rewrites the
                // file.
                if (bean.getType() == 1 && bean.getLineNo().equals(b.getLineNo())) {
                    searchHistoryList.remove(b);
                    break;
                } else if (bean.getType() == 2 && bean.getName().equals(b.getName())) {
                    searchHistoryList.remove(b);
                    break;
                } else if (bean.getType() == 3 && bean.getName().equals(b.getName()) && bean.getLat() == b.getLat() && bean.getLng() == b.getLng()) {
                    searchHistoryList.remove(b);
                    break;
                }
            }
            saveSearchHistoryList(context, searchHistoryList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 获取全部搜索历史
     *
     * @param context
     * @return
     */

    public List<PoisBean> getSearchHistoryList(Context context) {
        List<PoisBean> list = null;
        try {
            File f = new File(context.getFilesDir(), FILE_NAME);
            if (f.exists()) {
                FileInputStream fis = context.openFileInput(FILE_NAME);
                try {
                    ObjectInputStream ois = new ObjectInputStream(fis);
                    list = (List<PoisBean>) ois.readObject();
                    ois.close();
                } finally {
                    fis.close();
                }
            }
        } catch (Exception e) {
        } finally {
            // Any failure above is swallowed, and this finally turns a null result into a new
            // empty ArrayList, so callers never get null.
            if (null == list) {
                list = new ArrayList<PoisBean>();
            }
        }
        return list;
    }

    /**
     * 清空历史
     *
     * @param context
     */
    public boolean clearSearchHistoryList(Context context) {
        try {
            File f = new File(context.getFilesDir(), FILE_NAME);
            // File.delete signals failure by returning false rather than throwing, so this method
            // returns true even when no file existed.
            f.delete();
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public void saveSearchPoiModel(Context context, PoisBean bean) {
        // Removing first keeps one entry per match key, so re-saving the same search moves it to
        // the front instead of duplicating it.
        deleteBean(context, bean);
        List<PoisBean> searchHistoryList = getSearchHistoryList(context);
        searchHistoryList.add(0, bean);
        saveSearchHistoryList(context, searchHistoryList);

    }
}
