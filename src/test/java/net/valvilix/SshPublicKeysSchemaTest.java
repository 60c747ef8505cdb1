/*
 * Tests the schema end to end over LDAP against one server started before all tests. Each test
 * binds as the admin with its own context, works under ou=users,ou=system, and closes the context
 * when done. One test stores an entry with two keys and searches for them by uid; the other
 * expects the server to reject an ldapPublicKey entry that has no key.
 */
package net.valvilix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SchemaViolationException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.directory.server.UberjarMain;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts ApacheDS as the README does, with the project's server.xml, and talks to it over LDAP.
 */
public class SshPublicKeysSchemaTest {

	private static final String KEY1 = "ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIKDtkVvI0fPJ0yLC1tm4 jdoe@laptop";
	private static final String KEY2 = "ssh-ed25519 AAAAC3NzaC1lZDI1NTE5AAAAIHh8yJ3c0wQ5mWQvZc8a jdoe@desktop";

	@BeforeClass
	public static void startServer() throws Exception {
		// Clearing the work directory gives each run an empty store, so creating uid=jdoe does not
		// fail because the entry already exists from an earlier run.
		deleteTree(new File("target/server-work"));
		UberjarMain.main(new String[] { "server.xml" });
	}

	private static void deleteTree(File file) {
		File[] children = file.listFiles();
		// listFiles returns null for a plain file or a missing path, which ends the recursion.
		if (children != null) {
			for (File child : children) {
				deleteTree(child);
			}
		}
		// Runs after the children because a directory is only removed once it is empty; a failed
		// delete is ignored.
		file.delete();
	}

	private static DirContext bindAsAdmin() throws Exception {
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		// Relative names such as uid=jdoe and the empty search base resolve under this base entry.
		env.put(Context.PROVIDER_URL, "ldap://localhost:10389/ou=users,ou=system");
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, "uid=admin,ou=system");
		env.put(Context.SECURITY_CREDENTIALS, "secret");
		return new InitialDirContext(env);
	}

	private static BasicAttributes ldapPublicKeyEntry(String uid) {
		// True makes attribute IDs case-insensitive.
		BasicAttributes attributes = new BasicAttributes(true);
		BasicAttribute objectClass = new BasicAttribute("objectClass");
		objectClass.add("top");
		objectClass.add("person");
		objectClass.add("ldapPublicKey");
		attributes.put(objectClass);
		attributes.put("cn", uid);
		attributes.put("sn", uid);
		attributes.put("uid", uid);
		return attributes;
	}

	@Test
	public void storesAndFindsSeveralKeysByUid() throws Exception {
		DirContext ctx = bindAsAdmin();
		BasicAttributes entry = ldapPublicKeyEntry("jdoe");
		BasicAttribute keys = new BasicAttribute("sshPublicKey");
		keys.add(KEY1);
		keys.add(KEY2);
		entry.put(keys);
		// The context returned for the new entry is not needed, so it is closed at once.
		ctx.createSubcontext("uid=jdoe", entry).close();

		SearchControls controls = new SearchControls();
		controls.setReturningAttributes(new String[] { "sshPublicKey" });
		NamingEnumeration<SearchResult> results =
				ctx.search("", "(&(objectClass=ldapPublicKey)(uid=jdoe))", controls);
		assertTrue(results.hasMore());
		Attribute found = results.next().getAttributes().get("sshPublicKey");
		// Values are compared as sets, since LDAP does not fix the order of a multi-valued
		// attribute's values.
		HashSet<Object> values = new HashSet<Object>();
		for (int i = 0; i < found.size(); i++) {
			values.add(found.get(i));
		}
		assertEquals(new HashSet<Object>(Arrays.asList(KEY1, KEY2)), values);
		ctx.close();
	}

	@Test
	public void refusesLdapPublicKeyEntryWithoutKey() throws Exception {
		DirContext ctx = bindAsAdmin();
		try {
			ctx.createSubcontext("uid=nokey", ldapPublicKeyEntry("nokey"));
			fail("an ldapPublicKey entry without sshPublicKey was accepted");
		} catch (SchemaViolationException expected) {
			// LDAP result 65, object class violation
		} finally {
			ctx.close();
		}
	}
}
