/*
 * A Lombok @Data holder that groups the index data: splash strings, the client config, banners,
 * mall recommendations, the scenic spot and the version info.
 */
package com.belrerel.tourist.bean.home;

import com.belrerel.tourist.bean.find.BannerBean;
import com.belrerel.tourist.bean.global.ClientConfig;
import com.belrerel.tourist.bean.global.VersionBean;

import java.util.List;

import lombok.Data;

@Data
public class IndexConfig {

    private List<String> splash;
    private ClientConfig config;
    private List<BannerBean> banner;
    private List<MallRecommendBean> mall_recommend;
    private Scenic scenic;
    private VersionBean version;
}
