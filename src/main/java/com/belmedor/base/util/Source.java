/*
 * Plain holder for a name and an age that exposes setters only, with no getters.
 */
package com.belmedor.base.util;

/**
 * BeanUtils.main 的示例源对象。
 */
public class Source {
    private String name;
    private int age;

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
