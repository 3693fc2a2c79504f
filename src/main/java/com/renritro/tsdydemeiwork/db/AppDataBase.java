package com.renritro.tsdydemeiwork.db;

/**
 * Describability：数据库配置信息
 */
public class AppDataBase {
    /**
     * 数据库名称
     */
    public static final String NAME="tsdydm";
    /**
     * 数据库版本号
     */
    public static final int VERSION=1;

}
