package com.belrerel.tourist.bean.base;

import java.util.List;

/**
 * An envelope whose data is one page: {"pageInfo":{...},"list":[...]}. For the paths in its white
 * list, OkHttpManager renames whatever list follows pageInfo to "list".
 */
public class PageRespBean<T> extends RespBean<PageRespBean.Page<T>> {

    public List<T> getList() {
        return data == null ? null : data.list;
    }

    public PageInfo getPageInfo() {
        return data == null ? null : data.pageInfo;
    }

    public static class Page<T> {
        public PageInfo pageInfo;
        public List<T> list;
    }

    public static class PageInfo {
        public int page;
        public int countPage;

        public int getCountPage() {
            return countPage;
        }
    }
}
