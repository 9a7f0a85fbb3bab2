/*
 * Models one page of a paged query result: the page number, page size, total count, page count and
 * the records on the page, plus the query flags. Two static helpers build an instance from JSON
 * with Gson, either from the whole string or from the value stored under one key. Callers then
 * read the records and counts through the getters. Both helpers parse into the raw ResultSet
 * class, so Gson has no element type for records, and list entries come back as Gson's generic map
 * objects rather than as T.
 */
package com.mitatro.android.jiubang.entity;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述: Mybatis Plus 分页插件
 */
public class ResultSet<T> {
    public final String TAG = "ResultSet";

    public int current;//当前页
    public List<T> records;  //内容
    public int size;//每页显示条数
    public int total;//总条数
    public boolean isSearchCount;//是否查询统计
    public List<T> orders;// 查找具体哪几列的值
    public boolean optimizeCountSql;//分页总数统计优化，当该属性为true时把排序的条件取消，以便提升总数执行效率。
    public boolean searchCount;//是否进行count查询
    /**
     * This is the page count exactly as parsed. Nothing here derives it from total and size; for
     * example, total 45 with size 10 reads as 5 pages only if the JSON says so.
     */
    public int pages;

    /**
     * 接收单个实体类
     */
    public static ResultSet objectFromData(String str) {

        // Parses the whole string as a page object. Gson fills fields by matching JSON keys to
        // field names such as current, records and total.
        return new Gson().fromJson(str, ResultSet.class);
    }

    /**
     * 接收List 实体类，json 为要取出的键
     */
    public static ResultSet objectFromData(String str, String json) {
        try {
            // First parses the outer JSON object, then parses the text found under the given key
            // as the page itself.
            JSONObject jsonObject = new JSONObject(str);
            // getString throws a JSONException when the key is missing, and that exception is
            // handled by the catch below.
            return new Gson().fromJson(jsonObject.getString(json), ResultSet.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException from malformed outer JSON or a missing key, so
        // callers must handle a null result. Gson's own parse errors are not JSONException and
        // pass through to the caller.
        return null;

    }

    public int getCurrent() {
        return current;
    }

    public List<T> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<T> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isIsSearchCount() {
        return isSearchCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setIsSearchCount(boolean isSearchCount) {
        this.isSearchCount = isSearchCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<T> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
