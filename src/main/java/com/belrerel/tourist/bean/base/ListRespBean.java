package com.belrerel.tourist.bean.base;

import java.util.List;

/**
 * An envelope whose data is a list.
 */
public class ListRespBean<T> extends RespBean<List<T>> {
}
