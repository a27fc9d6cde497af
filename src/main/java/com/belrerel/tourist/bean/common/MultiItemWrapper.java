/*
 * Pairs any object with an int view type, so a multi-item list adapter can choose a layout through
 * getItemType.
 */
package com.belrerel.tourist.bean.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import lombok.Data;

@Data
public class MultiItemWrapper implements MultiItemEntity {
    public Object Object;
    public int mType;

    /**
     * The type is stored unchecked and the object may be null.
     */
    public static MultiItemWrapper of(int type, Object object){
        MultiItemWrapper wrapper = new MultiItemWrapper();
        wrapper.setMType(type);
        wrapper.setObject(object);
        return wrapper;
    }

    @Override
    public int getItemType() {
        return mType;
    }
}
