package com.jaldarix.example;

import com.jaldarix.model.baseadmin.entity.Admin;
import com.jaldarix.model.baseadmin.entity.Authority;
import com.jaldarix.model.baseadmin.entity.Role;
import com.jaldarix.xo.baseadmin.service.AdminSO;
import com.jaldarix.xo.baseadmin.service.AuthoritySO;
import com.jaldarix.xo.mongodb.DBConnection;
import com.jaldarix.xo.mongodb.DBFactory;

import java.util.UUID;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A Spring application's part: a context that scans com.jaldarix.xo and holds one DBFactory bean
 * on the MongoDB at the system property mongo.url. Arguments: an admin id, a password and a
 * request URL. Adds the admin with a role ROLE_ADMIN whose authority guards /admin/.*, then
 * prints the admin found by its id and the authorities for the URL.
 */
public class Example {

	public static void main(String[] args) {
		DBConnection connection = new DBConnection();
		connection.setUrl(System.getProperty("mongo.url", "127.0.0.1:27017/baseadmin"));
		connection.setSafe(true);
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
			context.registerBean(DBFactory.class, () -> new DBFactory(connection));
			context.scan("com.jaldarix.xo");
			context.refresh();

			Admin admin = new Admin();
			admin.setUid(UUID.randomUUID().toString());
			admin.setAdminid(args[0]);
			admin.setPwd(args[1]);
			admin.setDopwd(args[1]);
			Role role = new Role();
			role.setUid(UUID.randomUUID().toString());
			role.setRoleid("ROLE_ADMIN");
			role.setAdminuid(admin.getUid());
			Authority authority = new Authority();
			authority.setUid(UUID.randomUUID().toString());
			authority.setRoleuid(role.getUid());
			authority.setUrl("/admin/.*");
			authority.setAuthority("ROLE_ADMIN");
			role.getAuthorityList().add(authority);
			admin.getRoleList().add(role);
			context.getBean(AdminSO.class).add(admin);

			Admin found = context.getBean(AdminSO.class).getByAdminid(args[0]);
			System.out.println("admin " + found.getAdminid() + ", status " + found.getStatus()
					+ ", password " + found.getPwd());
			System.out.println("authorities for " + args[2] + ": "
					+ context.getBean(AuthoritySO.class).getAuthoritiesByUrl(args[2]));
		}
	}

}
