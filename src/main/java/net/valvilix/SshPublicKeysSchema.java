package net.valvilix;

import java.util.ArrayList;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapSchema;

public class SshPublicKeysSchema extends AbstractBootstrapSchema {

	public SshPublicKeysSchema() {
		super("uid=admin,ou=system", "sshPublicKeys", "net.valvilix");
		ArrayList<String> array = new ArrayList<String>();
		// system holds octetStringMatch and the Octet String syntax, core holds uid.
		array.add("system");
		array.add("core");
		setDependencies(array.toArray(DEFAULT_DEPS));
	}
}
