/*
 * Serializable record of a picked place. It holds a name and a code string for each of province,
 * city and area, plus district, dname and the dlat/dlon pair, each set and read one field at a
 * time.
 */
package cn.mitenex.common.entity;

import java.io.Serializable;

/**
 * 地图选点结果：省市区、详细地址、地点名称与经纬度
 */
public class LocationInfo implements Serializable {
    /**
     * Each name field has a matching code field; the two are set separately, and nothing here
     * keeps them consistent.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String areaName;
    private String areaCode;
    private String district;
    private String dname;
    /**
     * dlat and dlon are doubles that default to 0.0, so from these fields alone an unset point
     * cannot be told apart from one at 0, 0.
     */
    private double dlat;
    private double dlon;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public double getDlat() {
        return dlat;
    }

    public void setDlat(double dlat) {
        this.dlat = dlat;
    }

    public double getDlon() {
        return dlon;
    }

    public void setDlon(double dlon) {
        this.dlon = dlon;
    }
}
