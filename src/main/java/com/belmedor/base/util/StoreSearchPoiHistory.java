/*
 * Keeps a most-recent-first history of place search results in a private app file, using Java
 * serialization of the whole list. Every change reads the full list, edits it in memory and
 * rewrites the file. saveSearchPoiModel removes an equal entry then inserts the new one at the
 * head, so an item appears once. Equality is name, address and both center coordinates.
 */
package com.belmedor.base.util;

import android.content.Context;

import com.belmedor.base.model.SearchResultModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class StoreSearchPoiHistory {
    public static final String FILE_NAME = "store_poi_search_history";
    /**
     * Created lazily by getInstance; the class holds no other state, everything else lives in the
     * file.
     */
    public static StoreSearchPoiHistory mStore;


    private StoreSearchPoiHistory() {
    }

    /**
     * 单例模式 创建该对象
     */
    public static StoreSearchPoiHistory getInstance() {
        if (mStore == null) {
            mStore = new StoreSearchPoiHistory();
        }
        return mStore;
    }

    /**
     * 保存list
     */
    public void saveSearchHistoryList(Context mContext, List<SearchResultModel> mDate) {
        try (FileOutputStream fileos = mContext.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fileos)) {
            // The list and every SearchResultModel in it must be Serializable, otherwise
            // writeObject throws and the file is left as opened.
            os.writeObject(mDate);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除单个实体
     */
    public void deleteBean(Context mContext, SearchResultModel bean) {
        try {
            List<SearchResultModel> list = getSearchHistoryList(mContext);
            for (SearchResultModel m : list) {
                if (bean.getName().equals(m.getName())&&bean.getAddress().equals(m.getAddress())
                        &&bean.getCenter().getLat()==m.getCenter().getLat()&&bean.getCenter().getLng()==m.getCenter().getLng()) {
                    // Leaving the loop right after removal avoids the for-each iterator failing on
                    // the changed list; only the first match goes.
                    list.remove(m);
                    break;
                }
            }
            saveSearchHistoryList(mContext, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取list
     */
    public List<SearchResultModel> getSearchHistoryList(Context mContext) {
        List<SearchResultModel> list = null;
        try {
            File file = new File(mContext.getFilesDir(), FILE_NAME);
            if (file.exists()) {
                try (FileInputStream fis = mContext.openFileInput(FILE_NAME);
                     ObjectInputStream ois = new ObjectInputStream(fis)) {
                    // The cast is unchecked; the file only holds lists written by
                    // saveSearchHistoryList.
                    list = (List<SearchResultModel>) ois.readObject();
                    fis.close();
                    ois.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Never returns null: a missing, unreadable or corrupt file yields a new empty list.
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    /**
     * 清空历史记录
     */
    public boolean clearSearchHistoryList(Context mContext) {
        try {
            File file = new File(mContext.getFilesDir(), FILE_NAME);
            // The boolean from delete() is ignored, so true comes back even when no file existed.
            file.delete();
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /***
     * 保存 更新list
     */
    public void saveSearchPoiModel(Context mContext, SearchResultModel mSearchResultModel) {
        deleteBean(mContext, mSearchResultModel);
        // Read again after deleteBean because that method rewrote the file with the match removed.
        List<SearchResultModel> mList = getSearchHistoryList(mContext);
        mList.add(0, mSearchResultModel);
        saveSearchHistoryList(mContext, mList);
    }

}
