package com.belrerel.tourist.bean.me.sign;

import java.util.List;

import lombok.Data;

@Data
public class ActivityDetail {

    private List<SignItem> signs;
}
