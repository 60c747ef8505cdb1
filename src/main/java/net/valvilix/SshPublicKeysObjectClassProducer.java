/*
 * Builds the single object class of this schema, an auxiliary class named ldapPublicKey that
 * requires sshPublicKey and uid, and hands it to the bootstrap callback. The produce method fills
 * a BootstrapObjectClass step by step through its setters, reusing one list for every set of
 * identifiers. It passes the finished object to the callback under its OID.
 */
package net.valvilix;

import java.util.ArrayList;

import javax.naming.NamingException;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapProducer;
import org.apache.directory.server.core.schema.bootstrap.BootstrapRegistries;
import org.apache.directory.server.core.schema.bootstrap.ProducerCallback;
import org.apache.directory.server.core.schema.bootstrap.ProducerTypeEnum;
import org.apache.directory.shared.ldap.schema.ObjectClassTypeEnum;

public class SshPublicKeysObjectClassProducer extends AbstractBootstrapProducer {

	public SshPublicKeysObjectClassProducer() {
		super(ProducerTypeEnum.OBJECT_CLASS_PRODUCER);
	}

	@Override
	public void produce(BootstrapRegistries registries, ProducerCallback cb)
			throws NamingException {
		// One scratch list is reused for each identifier array and cleared before each use, so
		// values from one setter never leak into the next.
		ArrayList<String> array = new ArrayList<String>();
		String strOID = "1.3.6.1.4.1.24552.500.1.1.2.0";
		// The same OID string serves as the object class identity and as the key passed to the
		// callback at the end.
		BootstrapObjectClass objectClass = newObjectClass(strOID, registries);
		objectClass.setObsolete(false);
		objectClass.setDescription("MANDATORY: OpenSSH LPK objectclass");
		// AUXILIARY lets this class be added to entries alongside their structural class.
		objectClass.setType(ObjectClassTypeEnum.AUXILIARY);
		array.clear();
		array.add("top");
		// toArray with the inherited EMPTY array yields a String array sized to the list, here the
		// single entry top.
		objectClass.setSuperClassIds(array.toArray(EMPTY));
		array.clear();
		array.add("sshPublicKey");
		array.add("uid");
		// Entries with this class must carry both attributes, sshPublicKey and uid.
		objectClass.setMustListIds(array.toArray(EMPTY));
		array.clear();
		// The list was just cleared, so the may list is set to a zero-length array: no optional
		// attributes.
		objectClass.setMayListIds(array.toArray(EMPTY));
		array.clear();
		array.add("ldapPublicKey");
		objectClass.setNames(array.toArray(EMPTY));

		// The callback receives this producer, the OID and the built object class.
		cb.schemaObjectProduced(this, strOID, objectClass);
	}

}
