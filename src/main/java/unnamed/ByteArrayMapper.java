/*
 * Casts its input to a byte array, exposed through one shared instance.
 */
package unnamed;

final public class ByteArrayMapper implements ObjectFunction
{	
	public static final ObjectFunction BYTE_ARRAY_CAST = new ByteArrayMapper();

	@Override
	public Object apply(Object input)
	{
		return (byte[]) input;
	}

}
