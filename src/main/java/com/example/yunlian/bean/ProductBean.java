package com.example.yunlian.bean;

/**
 * A merchant-screen product.
 */
public class ProductBean {
}
