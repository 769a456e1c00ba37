/*
 * One immutable hour of forecast: an int icon number, a time string and a temperature string, all
 * set in the constructor.
 */
package ralsavel.celiang.two.entity;

/**
 * 一小时的天气：图标、时间、温度
 */
public class JwxsModel {

    private final int icnum;
    private final String time;
    private final String wd;

    public JwxsModel(int icnum, String time, String wd) {
        this.icnum = icnum;
        this.time = time;
        this.wd = wd;
    }

    public int getIcnum() {
        return icnum;
    }

    public String getTime() {
        return time;
    }

    public String getWd() {
        return wd;
    }
}
