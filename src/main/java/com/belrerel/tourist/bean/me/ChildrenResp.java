/*
 * A page of children with a separate int total, so total need not equal list.size(); each Child
 * holds three Strings.
 */
package com.belrerel.tourist.bean.me;

import java.util.List;

import lombok.Data;

@Data
public class ChildrenResp {

    private int total;
    private List<Child> list;

    @Data
    public static class Child {
        private String nickname;
        private String mobile_mix;
        private String created_at;
    }
}
