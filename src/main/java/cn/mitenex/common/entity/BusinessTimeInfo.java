/*
 * Serializable holder for two string lists, business days and time ranges, each read and replaced
 * as a whole through its getter and setter.
 */
package cn.mitenex.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 营业时间：营业日（如 周一）与时间段（如 09:00-18:00）
 */
public class BusinessTimeInfo implements Serializable {
    private List<String> dayList;
    private List<String> timeList;

    public List<String> getDayList() {
        return dayList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public List<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<String> timeList) {
        this.timeList = timeList;
    }
}
