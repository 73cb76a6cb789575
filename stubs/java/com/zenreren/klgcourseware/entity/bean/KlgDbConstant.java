package com.zenreren.klgcourseware.entity.bean;

/** Stands in for the knowledge-courseware library's server addresses. */
public class KlgDbConstant {
    public static String klg_baseUrl = "";
    public static String klgPublicUrl = "";
}
