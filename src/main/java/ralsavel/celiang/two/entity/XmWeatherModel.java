/*
 * Mirrors the nested weather JSON: the current weather code and temperature, the daily temperature
 * ranges, and the hourly temperature and weather lists. Every type has only getters, so any part
 * missing from the response stays null, and callers must check before chaining getters.
 */
package ralsavel.celiang.two.entity;

import java.util.List;

/**
 * 天气接口（/wtr-v3/weather/all）的返回：实时天气、逐日与逐小时预报
 */
public class XmWeatherModel {

    private Current current;
    private ForecastDaily forecastDaily;
    private ForecastHourly forecastHourly;

    public Current getCurrent() {
        return current;
    }

    public ForecastDaily getForecastDaily() {
        return forecastDaily;
    }

    public ForecastHourly getForecastHourly() {
        return forecastHourly;
    }

    public static class Current {
        private String weather;
        /**
         * The temperature is wrapped in Value, so the reading is getTemperature().getValue(), a
         * string.
         */
        private Value temperature;

        /** 天气代码，见 WeatherUtil */
        public String getWeather() {
            return weather;
        }

        public Value getTemperature() {
            return temperature;
        }
    }

    public static class Value {
        private String value;

        public String getValue() {
            return value;
        }
    }

    public static class ForecastDaily {
        private DailyTemperature temperature;

        public DailyTemperature getTemperature() {
            return temperature;
        }
    }

    public static class DailyTemperature {
        /**
         * Holds one Range per day, with from and to as strings.
         */
        private List<Range> value;

        public List<Range> getValue() {
            return value;
        }
    }

    public static class Range {
        /**
         * Both bounds are strings and need parsing before any numeric comparison.
         */
        private String from;
        private String to;

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }
    }

    public static class ForecastHourly {
        /**
         * Temperature and weather come as two separate integer lists of the same kind, so the same
         * index refers to the same hour.
         */
        private HourlyValues temperature;
        private HourlyValues weather;

        public HourlyValues getTemperature() {
            return temperature;
        }

        public HourlyValues getWeather() {
            return weather;
        }
    }

    /** 从当前小时起每小时一个值 */
    public static class HourlyValues {
        private List<Integer> value;

        public List<Integer> getValue() {
            return value;
        }
    }
}
