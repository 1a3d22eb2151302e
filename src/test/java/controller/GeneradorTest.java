/*
 * Checks through JUnit that Generador turns three digit strings and an amount into a fixed
 * six-character code. The tests cover the console output of main, trimming and leading zeros,
 * amounts below a cent, cheque numbers longer than fifteen digits, very large inputs, and
 * rejection of bad input.
 */
package controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.Test;

public class GeneradorTest {

	private final Generador generador=new Generador();

	@Test
	public void generaLaLlaveDeUnCheque(){
		// Keeps the real standard output so the finally block can restore it even if main throws,
		// so that later tests don't print into the buffer.
		PrintStream vSalida=System.out;
		ByteArrayOutputStream vImpreso=new ByteArrayOutputStream();
		System.setOut(new PrintStream(vImpreso));
		try{
			Generador.main(new String[0]);
		}finally{
			System.setOut(vSalida);
		}
		// Trimming drops any line ending around the printed code.
		assertEquals("62070R",vImpreso.toString().trim());
		assertEquals("44059P",generador.GenerarCodigo("1234567890","7654321","1122334",new BigDecimal("1768.91")));
	}

	@Test
	public void recortaRellenaYDescartaMenosDeUnCentavo(){
		// Expects the code that main prints: surrounding spaces and leading zeros don't change it,
		// and the thousandth in 1768.909 is dropped.
		assertEquals("62070R",generador.GenerarCodigo(" 3033343584 ","0001399814","9684764",new BigDecimal("1768.909")));
	}

	@Test
	public void cortaElChequeA15Digitos(){
		// The 20-digit cheque and its first fifteen digits must give the same code, so digits past
		// the fifteenth are ignored.
		assertEquals("076505",generador.GenerarCodigo("3033343584","12345678901234567890","9684764",new BigDecimal("1768.90")));
		assertEquals("076505",generador.GenerarCodigo("3033343584","123456789012345","9684764",new BigDecimal("1768.90")));
	}

	@Test
	public void valoresLargosNoDesbordan(){
		// Numbers and amounts near their digit limits must still give a code and not overflow.
		assertEquals("45480H",generador.GenerarCodigo("1234567890","7654321","1122334",new BigDecimal("30000000.00")));
		assertEquals("95000Z",generador.GenerarCodigo("9999999999","9999999999","9999999999",new BigDecimal("99999.99")));
		assertEquals("33982B",generador.GenerarCodigo("999999999999999","5555555555","9999999999",new BigDecimal("9999999999999.99")));
	}

	@Test
	public void rechazaMontoNegativoYLetras(){
		// A negative amount and a letter in the cheque number must both fail with
		// NumberFormatException.
		assertThrows(NumberFormatException.class,()->generador.GenerarCodigo("3033343584","1399814","9684764",new BigDecimal("-1768.90")));
		assertThrows(NumberFormatException.class,()->generador.GenerarCodigo("3033343584","13998A4","9684764",new BigDecimal("1768.90")));
	}
}
