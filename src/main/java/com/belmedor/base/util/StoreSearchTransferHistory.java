/*
 * Keeps a most-recent-first history of route searches, each entry a map whose "start" and "end"
 * keys hold the two endpoints. The list is serialized whole into a private app file and rewritten
 * on every change. saveSearchPoiModel drops an equal route, then inserts the new one first. Routes
 * match when both endpoints agree on name and latitude and longitude; addresses are not compared.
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
import java.util.Map;

public class StoreSearchTransferHistory {
    public static final String FILE_NAME = "store_transfer_search_history";
    public static StoreSearchTransferHistory mStore;


    private StoreSearchTransferHistory() {
    }

    /**
     * 单例模式 创建该对象
     */
    public static StoreSearchTransferHistory getInstance() {
        if (mStore == null) {
            mStore = new StoreSearchTransferHistory();
        }
        return mStore;
    }

    /**
     * 保存list
     */
    public void saveSearchHistoryList(Context mContext, List<Map<String,SearchResultModel>> mDate) {
        try (FileOutputStream fileos = mContext.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
             ObjectOutputStream os = new ObjectOutputStream(fileos)) {
            // Both the Map implementation and every SearchResultModel must be Serializable for
            // writeObject to succeed.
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
    public void deleteBean(Context mContext, Map<String,SearchResultModel> bean) {
        try {
            List<Map<String,SearchResultModel>> list = getSearchHistoryList(mContext);
            for (Map<String,SearchResultModel> m : list) {
                // A map lacking "start" or "end", or an endpoint without name or center, throws a
                // NullPointerException caught below, and then nothing is saved.
                if (bean.get("start").getName().equals(m.get("start").getName())&&bean.get("start").getCenter().getLat() ==m.get("start").getCenter().getLat()&&bean.get("start").getCenter().getLng() ==m.get("start").getCenter().getLng()&&bean.get("end").getName().equals(m.get("end").getName())&&bean.get("end").getCenter().getLat() ==m.get("end").getCenter().getLat()&&bean.get("end").getCenter().getLng() ==m.get("end").getCenter().getLng()) {
                    // Breaking at once keeps the for-each from continuing over the modified list,
                    // so only the first matching route is removed.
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
    public List<Map<String,SearchResultModel>> getSearchHistoryList(Context mContext) {
        List<Map<String,SearchResultModel>> list = null;
        try {
            File file = new File(mContext.getFilesDir(), FILE_NAME);
            if (file.exists()) {
                try (FileInputStream fis = mContext.openFileInput(FILE_NAME);
                     ObjectInputStream ois = new ObjectInputStream(fis)) {
                    list = (List<Map<String,SearchResultModel>>) ois.readObject();
                    fis.close();
                    ois.close();
                }
            }
        } catch (Exception e) {
        } finally {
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
            // Returns true even when delete() fails or no file exists; only a thrown exception
            // yields false.
            file.delete();
        } catch (Exception e) {
            return false;
        }
        return true;
    }


    /***
     * 保存 更新list
     */
    public void saveSearchPoiModel(Context mContext, Map<String,SearchResultModel>  mSearchResultModel) {
        // deleteBean rewrites the file first, so the following read sees the list without the old
        // copy of this route.
        deleteBean(mContext, mSearchResultModel);
        List<Map<String,SearchResultModel>>  mList = getSearchHistoryList(mContext);
        // Index 0 puts the newest route first; the list has no size limit, so it grows with each
        // distinct route.
        mList.add(0, mSearchResultModel);
        saveSearchHistoryList(mContext, mList);
    }

}
