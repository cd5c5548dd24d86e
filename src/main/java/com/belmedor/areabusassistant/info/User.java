/*
 * Plain data holder for a customer's real name and phone number.
 */
package com.belmedor.areabusassistant.info;

/**
 * 定制公交系统的用户信息(login!queryCustomer.php的报文)
 */
public class User {
	public String realName;
	public String telphone;
}
