/*
 * One page of task items, with current page, page size and total count.
 */
package com.mivaro.newpos.entity.task;

import java.util.List;

public class TaskListResult {


    public int currentPage;
    public List<TaskItemBean> rows;
    public int total;
    public int pageSize;

}
