/*
 * One immutable day of forecast: an int icon number plus the week, date, high and low temperatures
 * held as strings, all set once in the constructor.
 */
package ralsavel.celiang.two.entity;

/**
 * 一天的天气：图标、星期、日期、最高温与最低温
 */
public class JwtModel {

    private final int icnum;
    private final String timeweek;
    private final String timedate;
    private final String zgwd;
    private final String zdwd;

    /**
     * The constructor takes the high temperature before the low one.
     */
    public JwtModel(int icnum, String timeweek, String timedate, String zgwd, String zdwd) {
        this.icnum = icnum;
        this.timeweek = timeweek;
        this.timedate = timedate;
        this.zgwd = zgwd;
        this.zdwd = zdwd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTimeweek() {
        return timeweek;
    }

    public String getTimedate() {
        return timedate;
    }

    public String getZgwd() {
        return zgwd;
    }

    public String getZdwd() {
        return zdwd;
    }
}
