/*
 * Holds name, age and salary. Name has a getter and setter, age only a getter, and salary only a
 * setter.
 */
package com.belmedor.base.util;

/**
 * BeanUtils.main 的示例目标对象：name、age 由 Source 拷入，salary 为自有字段。
 */
public class Target {
    private String name;
    private int age;
    private double salary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setSalary(double salary) {
        this.salary = salary;
    }
}
