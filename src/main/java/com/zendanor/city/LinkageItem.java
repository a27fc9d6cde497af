/*
 * Describes a tree node with a name, an id and child nodes of the same type.
 */
package com.zendanor.city;

import java.util.List;

/**
 * 联动数据接口
 */

public interface LinkageItem {

    String getLinkageName();

    String getLinkageId();

    List<LinkageItem> getChild();
}
