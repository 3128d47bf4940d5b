package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu's search result (the route search is an online service that can't be had).
 */
public class SearchResult {
    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }
}
