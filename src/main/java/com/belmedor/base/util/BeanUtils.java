/*
 * Copies field values by reflection from one object into another whose class declares a field of
 * the same name. Only fields declared directly on each class are considered, so inherited fields
 * are neither read nor written.
 */
package com.belmedor.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtils {

    /**
     * 属性拷贝
     *
     * @param source 源对象
     * @param target 目标对象
     */
    public static void copyProperties(Object source, Object target) throws IllegalAccessException {
        if (source == null || target == null) {
            return;
        }
        Class<?> sourceClass = source.getClass();
        Class<?> targetClass = target.getClass();
        for (Field field : sourceClass.getDeclaredFields()) {
            field.setAccessible(true);
            String fieldName = field.getName();
            try {
                // A missing target field is skipped. A type mismatch makes Field.set throw
                // IllegalArgumentException, which is not caught and propagates to the caller.
                Field targetField = targetClass.getDeclaredField(fieldName);
                // 目标字段为 static final 常量时跳过
                int targetModifiers = targetField.getModifiers();
                // A static final field cannot be set through reflection, so it is skipped. Other
                // static target fields are written on the class and so change for every instance.
                if (Modifier.isStatic(targetModifiers) && Modifier.isFinal(targetModifiers)) {
                    continue;
                }
                targetField.setAccessible(true);
                targetField.set(target, field.get(source));
            } catch (NoSuchFieldException e) {
                // 目标对象没有该字段时跳过
            }
        }
    }

    // 测试方法
    public static void main(String[] args) throws IllegalAccessException {
        Source source = new Source();
        source.setName("Source Name");
        source.setAge(30);

        Target target = new Target();
        target.setName("Target Name");
        target.setSalary(5000.0);

        copyProperties(source, target);
        System.out.println(target.getName()); // 输出 "Source Name"
        System.out.println(target.getAge());  // 输出 30
    }
}
