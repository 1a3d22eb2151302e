package controller;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.Test;

public class GeneradorTest {

	private final Generador generador=new Generador();

	@Test
	public void generaLaLlaveDeUnCheque(){
		PrintStream vSalida=System.out;
		ByteArrayOutputStream vImpreso=new ByteArrayOutputStream();
		System.setOut(new PrintStream(vImpreso));
		try{
			Generador.main(new String[0]);
		}finally{
			System.setOut(vSalida);
		}
		assertEquals("62070R",vImpreso.toString().trim());
		assertEquals("44059P",generador.GenerarCodigo("1234567890","7654321","1122334",new BigDecimal("1768.91")));
	}
}
