/*
 * Defines the sshPublicKey attribute type for the bootstrap schema: produce builds it under a
 * fixed OID with octet-string matching and syntax, lets it hold several values, and passes it to
 * the callback keyed by that same OID.
 */
package net.valvilix;

import java.util.ArrayList;

import javax.naming.NamingException;

import org.apache.directory.server.core.schema.bootstrap.AbstractBootstrapProducer;
import org.apache.directory.server.core.schema.bootstrap.BootstrapRegistries;
import org.apache.directory.server.core.schema.bootstrap.ProducerCallback;
import org.apache.directory.server.core.schema.bootstrap.ProducerTypeEnum;

public class SshPublicKeysAttributeTypeProducer extends AbstractBootstrapProducer {

	public SshPublicKeysAttributeTypeProducer() {
		// Marks this producer as one that yields attribute types.
		super(ProducerTypeEnum.ATTRIBUTE_TYPE_PRODUCER);
	}

	@Override
	public void produce(BootstrapRegistries registries, ProducerCallback cb)
			throws NamingException {
		ArrayList<String> array = new ArrayList<String>();
		String strOID = "1.3.6.1.4.1.24552.500.1.1.1.13";
		BootstrapAttributeType attributeType = newAttributeType(strOID, registries);
		attributeType.setObsolete(false);
		attributeType.setDescription("MANDATORY: OpenSSH Public key");
		// Equality filters on this attribute compare stored values byte for byte.
		attributeType.setEqualityId("octetStringMatch");
		// Octet String syntax.
		attributeType.setSyntaxId("1.3.6.1.4.1.1466.115.121.1.40");
		// Multi-valued: a user may hold several keys.
		attributeType.setSingleValue(false);
		array.add("sshPublicKey");
		attributeType.setNames(array.toArray(EMPTY));

		cb.schemaObjectProduced(this, strOID, attributeType);
	}

}
