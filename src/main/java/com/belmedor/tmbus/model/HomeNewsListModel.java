/*
 * Wraps the home page news list as a list of NewsModel items, which is null until set.
 */
package com.belmedor.tmbus.model;

import java.util.List;

/**
 * 首页资讯列表
 */
public class HomeNewsListModel {
    private List<NewsModel> list;

    public List<NewsModel> getList() {
        return list;
    }

    public void setList(List<NewsModel> list) {
        this.list = list;
    }
}
