/*
 * Four read-only strings; temperature is text rather than a number, so any arithmetic on it needs
 * parsing first.
 */
package com.quavator.hqnews.Bean;

/**
 * Weather shown in the top bar.
 */
public class TopWeatherBean {
    private String city;
    private String weather;
    private String temperature;
    private String icon;

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getIcon() {
        return icon;
    }
}
