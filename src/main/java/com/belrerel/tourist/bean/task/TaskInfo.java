package com.belrerel.tourist.bean.task;

import java.util.List;

import lombok.Data;

/**
 * The task centre (task/taskInfo): tasks on offer, tasks running, today's ad-video count and the
 * first page of records.
 */
@Data
public class TaskInfo {

    private List<ListBean> task_list;
    private List<IngBean> task_ing;
    private List<RecordItem> task_record;
    private int today_task_times;
    private int need_task_times;
    private boolean is_complete_task;
    /**
     * html
     */
    private String task_rule;

    public boolean is_complete_task() {
        return is_complete_task;
    }

    /**
     * A task on offer; type 1 and 2 go to the first and second list.
     */
    @Data
    public static class ListBean {
        private int task_id;
        private int type;
        private String title;
        /** The price in points. */
        private int coin;
        /** Points paid each day once the day's ad videos are watched. */
        private int reward;
        private int days;
    }

    /** An exchanged task still paying. */
    @Data
    public static class IngBean {
        private String title;
        private int reward;
        private int remain_days;
    }

    @Data
    public static class RecordItem {
        private String title;
        private int coin;
        private String created_at;
    }
}
