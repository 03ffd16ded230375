/*
 * Checks that TypeReference records the generic type given by an anonymous subclass and compares
 * by that type. It must also reject a subclass that gives no type.
 */
package flc.ast.manager;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class TypeReferenceTest {

    /**
     * Extends the raw type, so it supplies no type argument for the constructor to read.
     */
    @SuppressWarnings("rawtypes")
    private static final class Raw extends TypeReference {
    }

    @Test
    public void capturesItsTypeArgument() {
        TypeReference<List<String>> list = new TypeReference<List<String>>() {
        };
        assertEquals("java.util.List<java.lang.String>", list.toString());
        assertEquals(list, new TypeReference<List<String>>() {
        });
        assertNotEquals(list, new TypeReference<String>() {
        });
    }

    @Test
    public void aRawSubclassIsRejected() {
        try {
            new Raw();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("class flc.ast.manager.TypeReference isn't parameterized", e.getMessage());
        }
    }
}
