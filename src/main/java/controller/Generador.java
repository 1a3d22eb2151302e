/*
 * Derives a six-character code from an account, a cheque number, an inventory string and an
 * amount. Each input is trimmed, cut to 15 characters and left-padded with zeros, and its digits
 * are then summed by position into running totals. Five values in 0..9 and one in 0..35 come from
 * those totals through BigDecimal rounding and square roots, and each is mapped to a character.
 * Three of the values pick one of the 120 orderings of the first five characters, and the sixth
 * character is appended last.
 */
package controller;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Generador {

	/**
	 * Inputs must be non-null, and after trimming the three strings and the amount in cents must
	 * hold only digits, or the Integer parsing throws NumberFormatException. The result is five
	 * characters from '0'..'9' followed by one from 'A'..'Z' or '0'..'9'.
	 */
	public String GenerarCodigo(String pCuenta,String pCheque,String pInventa,BigDecimal pMonto){
		int vR1=0,vR2=0,vR3=0,vR4=0,vR5=0,vR6=0;
		String vC1="",vC2="",vC3="",vC4="",vC5="",vC6="";
		int vCase=0;
		String vLLave="";
		// The cut keeps the leading characters. Shorter inputs are padded later, so each field
		// ends up 10 to 15 characters long, and which digits count as odd or even depends on that
		// length.
		String vCuenta=pCuenta.trim();
		vCuenta=vCuenta.substring(0,(vCuenta.length()>15?15:vCuenta.length()));
		String vCheque=pCheque.trim();
		vCheque=vCheque.substring(0,(vCheque.length()>15?15:vCheque.length()));
		String vInventario=pInventa.trim();
		vInventario=vInventario.substring(0,(vInventario.length()>15?15:vInventario.length()));
		// longValue drops anything below a cent, so 1768.90 becomes "176890". A negative amount
		// yields a leading '-' that fails the digit parsing below.
		pMonto=pMonto.multiply(new BigDecimal(100));
		String vMonto=String.valueOf(pMonto.longValue());
		vMonto=vMonto.substring(0,(vMonto.length()>15?15:vMonto.length()));
		// Padding goes on the left, so "1399814" becomes "0001399814", and an empty input becomes
		// all zeros.
		vCuenta=replicateL(vCuenta.trim(),"0",10);
		vCheque=replicateL(vCheque.trim(), "0", 10);
		vInventario=replicateL(vInventario.trim(),"0",10);
		vMonto=replicateL(vMonto.trim(),"0",15);
		// Sumas de dígitos por posición de cada dato
		int vN1=0,vN2=0,vN3=0,vN4=0,vN5=0;
		int vConteo=1,vValorDigito=0;
		// vConteo is raised before the test, so the digit at position p goes to vN1 when p is a
		// multiple of 3 and to vN2 otherwise. For "0009684764" that gives vN1=0+8+6=14 and vN2=30.
		while(vConteo<=vInventario.length()){
			vValorDigito=new Integer(vInventario.substring(vConteo-1,vConteo));
			vConteo+=1;
			if(vConteo%3==1)
				vN1+=vValorDigito;
			else
				vN2+=vValorDigito;
		}
		vN3=0;
		vN4=0;
		// Digits at even positions feed vN3 and digits at odd positions feed vN4.
		for (vConteo=1;vConteo<=vCuenta.length();vConteo++){
			vValorDigito=new Integer(vCuenta.substring(vConteo-1,vConteo));
			if(vConteo%2==0)
				vN3+=vValorDigito;
			else
				vN4+=vValorDigito;
		}
		vN5=0;
		int vN6=0;
		// Odd positions add the digit's character code (48 plus the digit), not the digit itself.
		// For "0001399814" this gives vN5=0+1+9+8+4=22 and vN6=48+48+51+57+49=253.
		for (vConteo=1;vConteo<=vCheque.length();vConteo++){
			vValorDigito=new Integer(vCheque.substring(vConteo-1,vConteo));
			if(vConteo%2==0)
				vN5+=vValorDigito;
			else
				vN6+=String.valueOf(vValorDigito).toCharArray()[0];
		}
		int vN7=0;
		int vN8=0;
		// The amount uses the same split: vN7 sums the digits at even positions and vN8 sums the
		// character codes at odd positions.
		for(vConteo=1;vConteo<=vMonto.length();vConteo++){
			vValorDigito=new Integer(vMonto.substring(vConteo-1,vConteo));
			if(vConteo%2==0)
				vN7+=vValorDigito;
			else
				vN8+=String.valueOf(vValorDigito).toCharArray()[0];
		}
		// vR1 raises vN3 to a power 0..6 taken from vN6. It then rounds the square root of that
		// plus 2 to a whole number, multiplies by vN5 and vN8, and keeps the last digit.
		BigDecimal vAux=redondear(new BigDecimal(vN3).pow(vN6%7),2);
		BigDecimal vAux2=redondear(new BigDecimal(Math.sqrt(vAux.add(new BigDecimal(2)).doubleValue())),0);
		vAux=vAux2.multiply(new BigDecimal(vN5));
		vAux2=vAux.multiply(new BigDecimal(vN8));
		vAux=redondear(vAux2, 0);
		vR1=(int)(vAux.longValue()%10);
		
		// vR2 is the last digit of vN3 times the rounded value of vN2*vN7+2 times the cheque's
		// rounded square root. The padded cheque text is parsed as a number, so its leading zeros
		// do not change it.
		vR2=(int)(redondear(
				Bg(vN3)
				.multiply(redondear(
						(Bg(vN2)
						.multiply(Bg(vN7))
						.add(Bg(2)))
						,0))
						.multiply(redondear(Bg(Math.sqrt(new Double(vCheque)))	, 0)),0).longValue()%10);
		
		// This repeats the rounded cheque root so that vR3 can use it.
		int vRaiz=redondear(
				Bg(Math.sqrt(
						new Double(vCheque)
						))
				, 0)
			.intValue();
		int vSuma=vN2+vN3;
		// This is evaluated as (vN1*(vRaiz*vSuma))%10.
		vR3=(int)(vN1*((long)vRaiz*vSuma)%10);
		// vR4 is the last digit of vN4 times the rounded root of (amount in cents times vN2, plus
		// 2).
		vR4=(int)(redondear(
				Bg(vN4)
				.multiply(redondear(
						Bg(Math.sqrt(
								redondear(
										Bg(vMonto)
										.multiply(Bg(vN2)), 0)
								.doubleValue()
								+2)),0)),0)
				.longValue()%10);
		// vRaiz is reused here for the rounded root of vN7*vN2+2, and vR5 is the last digit of
		// vN8*vN4*vRaiz.
		vRaiz=redondear(Bg(Math.sqrt(vN7*vN2+2)),0).intValue();
		int vProducto1=redondear(Bg(vN4)
				.multiply(Bg(vRaiz)),0).intValue();
		int vProducto2=vN8*vProducto1;
		vR5=vProducto2%10;
		// The operators * and % group left to right. The sum mod 23 is 0..22, and the rounded root
		// is 1..4, so the product is at most 88 and vR6 falls in 0..35.
		vR6=(vR1+vR3+vR4)%23*redondear(Bg(Math.sqrt(vR1+vR5+2)),0).intValue()%36;
		// Cada dígito se convierte en un carácter
		char vAuxC;
		// Digits 0..4 are mirrored to '9'..'5' and digits 5..9 map to '5'..'9', so vC1 always lies
		// in '5'..'9'.
		if(vR1<5){
			vAuxC=(char)(57-vR1);
			vC1=String.valueOf(vAuxC);
			}
		else{
			vAuxC=(char)(48+vR1);
			vC1=String.valueOf(vAuxC);
		}
		// Digits 0..4 are shifted by 5 and digits 5..9 map to themselves, so vC2 also always lies
		// in '5'..'9'.
		if(vR2>=5){
			vAuxC=(char)(vR2+48);
			vC2=String.valueOf(vAuxC);
			}
		else{
			vAuxC=(char)(vR2+53);
			vC2=String.valueOf(vAuxC);
		}
		// Only 4, 5 and 6 are mirrored, to '5', '4' and '3'. Every other digit maps to its own
		// character, and vC4 and vC5 follow the same rule.
		if(vR3>3&&vR3<7){
			vAuxC=(char)(57-vR3);
			vC3=String.valueOf(vAuxC);
			}
		else{
			vAuxC=(char)(vR3+48);
			vC3=String.valueOf(vAuxC);
		}
		if(vR4>3&&vR4<7){
			vAuxC=(char)(57-vR4);
			vC4=String.valueOf(vAuxC);
			}
		else{
			vAuxC=(char)(48+vR4);
			vC4=String.valueOf(vAuxC);
		}
		if(vR5>3&&vR5<7) {
			vAuxC=(char)(57-vR5);
			vC5=String.valueOf(vAuxC);
		}else{
			vAuxC=(char)(48+vR5);
			vC5=String.valueOf(vAuxC);
			}
		// Values 0..25 map to 'Z' down to 'A'. Values 26..35 give 83-vR6, which is '9' down to
		// '0'.
		if(vR6<26) {
			vAuxC=(char)(90-vR6);
			vC6=String.valueOf(vAuxC);
		}else{
			vAuxC=(char)(57-vR6+26);
			vC6=String.valueOf(vAuxC);
		}
		//VCASE ES SOLO UN NUMERO PARA SELECCIONAR UN CASO
		if(vR6<10) vCase=Integer.valueOf(String.valueOf(vR5).substring(0,1)+String.valueOf(vR3).substring(0,1)+String.valueOf(vR1).substring(0,1))*7%120;//DE 000 A 119
		if(vR6>=10 && vR6<=15) vCase=Integer.valueOf(String.valueOf(vR6%10).substring(0,1)+String.valueOf(vR2).substring(0,1)+String.valueOf(vR4).substring(0,1))*13%120;
		if(vR6>=16 && vR6<=20) vCase=Integer.valueOf(String.valueOf(vR2).substring(0,1)+String.valueOf(vR6%10).substring(0,1)+String.valueOf(vR5).substring(0,1))*31%120;
		if(vR6>=21 && vR6<=25) vCase=Integer.valueOf(String.valueOf(vR1).substring(0,1)+String.valueOf(vR6%10).substring(0,1)+String.valueOf(vR3).substring(0,1))*17%120;
		if(vR6>=26 && vR6<=30) vCase=Integer.valueOf(String.valueOf(vR4).substring(0,1)+String.valueOf(vR3).substring(0,1)+String.valueOf(vR2).substring(0,1))*11%120;
		if(vR6>=31 && vR6<=35) vCase=Integer.valueOf(String.valueOf(vR5).substring(0,1)+String.valueOf(vR4).substring(0,1)+String.valueOf(vR1).substring(0,1))*37%120;
		// Cada caso es una permutación de vC1..vC5
		switch (vCase){
			case 0:	vLLave=vC1+vC2+vC3+vC4+vC5;break;
			case 1:	vLLave=vC1+vC2+vC3+vC5+vC4;break;
			case 2:	vLLave=vC1+vC2+vC4+vC3+vC5;break;
			case 3:	vLLave=vC1+vC2+vC4+vC5+vC3;break;
			case 4:	vLLave=vC1+vC2+vC5+vC3+vC4;break;
			case 5:	vLLave=vC1+vC2+vC5+vC4+vC3;break;
			case 6:	vLLave=vC1+vC3+vC2+vC4+vC5;break;
			case 7:	vLLave=vC1+vC3+vC2+vC5+vC4;break;
			case 8:	vLLave=vC1+vC3+vC4+vC2+vC5;break;
			case 9:	vLLave=vC1+vC3+vC4+vC5+vC2;break;
			case 10:vLLave=vC1+vC3+vC5+vC2+vC4;break;
			case 11:vLLave=vC1+vC3+vC5+vC4+vC2;break;
			case 12:vLLave=vC1+vC4+vC2+vC3+vC5;break;
			case 13:vLLave=vC1+vC4+vC2+vC5+vC3;break;
			case 14:vLLave=vC1+vC4+vC3+vC2+vC5;break;
			case 15:vLLave=vC1+vC4+vC3+vC5+vC2;break;
			case 16:vLLave=vC1+vC4+vC5+vC2+vC3;break;
			case 17:vLLave=vC1+vC4+vC5+vC3+vC2;break;
			case 18:vLLave=vC1+vC5+vC2+vC3+vC4;break;
			case 19:vLLave=vC1+vC5+vC2+vC4+vC3;break;
			case 20:vLLave=vC1+vC5+vC3+vC2+vC4;break;
			case 21:vLLave=vC1+vC5+vC3+vC4+vC2;break;
			case 22:vLLave=vC1+vC5+vC4+vC2+vC3;break;
			case 23:vLLave=vC1+vC5+vC4+vC3+vC2;break;
			case 24:vLLave=vC2+vC1+vC3+vC4+vC5;break;
			case 25:vLLave=vC2+vC1+vC3+vC5+vC4;break;
			case 26:vLLave=vC2+vC1+vC4+vC3+vC5;break;
			case 27:vLLave=vC2+vC1+vC4+vC5+vC3;break;
			case 28:vLLave=vC2+vC1+vC5+vC3+vC4;break;
			case 29:vLLave=vC2+vC1+vC5+vC4+vC3;break;
			case 30:vLLave=vC2+vC3+vC1+vC4+vC5;break;
			case 31:vLLave=vC2+vC3+vC1+vC5+vC4;break;
			case 32:vLLave=vC2+vC3+vC4+vC1+vC5;break;
			case 33:vLLave=vC2+vC3+vC4+vC5+vC1;break;
			case 34:vLLave=vC2+vC3+vC5+vC1+vC4;break;
			case 35:vLLave=vC2+vC3+vC5+vC4+vC1;break;
			case 36:vLLave=vC2+vC4+vC1+vC3+vC5;break;
			case 37:vLLave=vC2+vC4+vC1+vC5+vC3;break;
			case 38:vLLave=vC2+vC4+vC3+vC1+vC5;break;
			case 39:vLLave=vC2+vC4+vC3+vC5+vC1;break;
			case 40:vLLave=vC2+vC4+vC5+vC1+vC3;break;
			case 41:vLLave=vC2+vC4+vC5+vC3+vC1;break;
			case 42:vLLave=vC2+vC5+vC1+vC3+vC4;break;
			case 43:vLLave=vC2+vC5+vC1+vC4+vC3;break;
			case 44:vLLave=vC2+vC5+vC3+vC1+vC4;break;
			case 45:vLLave=vC2+vC5+vC3+vC4+vC1;break;
			case 46:vLLave=vC2+vC5+vC4+vC1+vC3;break;
			case 47:vLLave=vC2+vC5+vC4+vC3+vC1;break;
			case 48:vLLave=vC3+vC1+vC2+vC4+vC5;break;
			case 49:vLLave=vC3+vC1+vC2+vC5+vC4;break;
			case 50:vLLave=vC3+vC1+vC4+vC2+vC5;break;
			case 51:vLLave=vC3+vC1+vC4+vC5+vC2;break;
			case 52:vLLave=vC3+vC1+vC5+vC2+vC4;break;
			case 53:vLLave=vC3+vC1+vC5+vC4+vC2;break;
			case 54:vLLave=vC3+vC2+vC1+vC4+vC5;break;
			case 55:vLLave=vC3+vC2+vC1+vC5+vC4;break;
			case 56:vLLave=vC3+vC2+vC4+vC1+vC5;break;
			case 57:vLLave=vC3+vC2+vC4+vC5+vC1;break;
			case 58:vLLave=vC3+vC2+vC5+vC1+vC4;break;
			case 59:vLLave=vC3+vC2+vC5+vC4+vC1;break;
			case 60:vLLave=vC3+vC4+vC1+vC2+vC5;break;
			case 61:vLLave=vC3+vC4+vC1+vC5+vC2;break;
			case 62:vLLave=vC3+vC4+vC2+vC1+vC5;break;
			case 63:vLLave=vC3+vC4+vC2+vC5+vC1;break;
			case 64:vLLave=vC3+vC4+vC5+vC1+vC2;break;
			case 65:vLLave=vC3+vC4+vC5+vC2+vC1;break;
			case 66:vLLave=vC3+vC5+vC1+vC2+vC4;break;
			case 67:vLLave=vC3+vC5+vC1+vC4+vC2;break;
			case 68:vLLave=vC3+vC5+vC2+vC1+vC4;break;
			case 69:vLLave=vC3+vC5+vC2+vC4+vC1;break;
			case 70:vLLave=vC3+vC5+vC4+vC1+vC2;break;
			case 71:vLLave=vC3+vC5+vC4+vC2+vC1;break;
			case 72:vLLave=vC4+vC1+vC2+vC3+vC5;break;
			case 73:vLLave=vC4+vC1+vC2+vC5+vC3;break;
			case 74:vLLave=vC4+vC1+vC3+vC2+vC5;break;
			case 75:vLLave=vC4+vC1+vC3+vC5+vC2;break;
			case 76:vLLave=vC4+vC1+vC5+vC2+vC3;break;
			case 77:vLLave=vC4+vC1+vC5+vC3+vC2;break;
			case 78:vLLave=vC4+vC2+vC1+vC3+vC5;break;
			case 79:vLLave=vC4+vC2+vC1+vC5+vC3;break;
			case 80:vLLave=vC4+vC2+vC3+vC1+vC5;break;
			case 81:vLLave=vC4+vC2+vC3+vC5+vC1;break;
			case 82:vLLave=vC4+vC2+vC5+vC1+vC3;break;
			case 83:vLLave=vC4+vC2+vC5+vC3+vC1;break;
			case 84:vLLave=vC4+vC3+vC1+vC2+vC5;break;
			case 85:vLLave=vC4+vC3+vC1+vC5+vC2;break;
			case 86:vLLave=vC4+vC3+vC2+vC1+vC5;break;
			case 87:vLLave=vC4+vC3+vC2+vC5+vC1;break;
			case 88:vLLave=vC4+vC3+vC5+vC1+vC2;break;
			case 89:vLLave=vC4+vC3+vC5+vC2+vC1;break;
			case 90:vLLave=vC4+vC5+vC1+vC2+vC3;break;
			case 91:vLLave=vC4+vC5+vC1+vC3+vC2;break;
			case 92:vLLave=vC4+vC5+vC2+vC1+vC3;break;
			case 93:vLLave=vC4+vC5+vC2+vC3+vC1;break;
			case 94:vLLave=vC4+vC5+vC3+vC1+vC2;break;
			case 95:vLLave=vC4+vC5+vC3+vC2+vC1;break;
			case 96:vLLave=vC5+vC1+vC2+vC3+vC4;break;
			case 97:vLLave=vC5+vC1+vC2+vC4+vC3;break;
			case 98:vLLave=vC5+vC1+vC3+vC2+vC4;break;
			case 99:vLLave=vC5+vC1+vC3+vC4+vC2;break;
			case 100:vLLave=vC5+vC1+vC4+vC2+vC3;break;
			case 101:vLLave=vC5+vC1+vC4+vC3+vC2;break;
			case 102:vLLave=vC5+vC2+vC1+vC3+vC4;break;
			case 103:vLLave=vC5+vC2+vC1+vC4+vC3;break;
			case 104:vLLave=vC5+vC2+vC3+vC1+vC4;break;
			case 105:vLLave=vC5+vC2+vC3+vC4+vC1;break;
			case 106:vLLave=vC5+vC2+vC4+vC1+vC3;break;
			case 107:vLLave=vC5+vC2+vC4+vC3+vC1;break;
			case 108:vLLave=vC5+vC3+vC1+vC2+vC4;break;
			case 109:vLLave=vC5+vC3+vC1+vC4+vC2;break;
			case 110:vLLave=vC5+vC3+vC2+vC1+vC4;break;
			case 111:vLLave=vC5+vC3+vC2+vC4+vC1;break;
			case 112:vLLave=vC5+vC3+vC4+vC1+vC2;break;
			case 113:vLLave=vC5+vC3+vC4+vC2+vC1;break;
			case 114:vLLave=vC5+vC4+vC1+vC2+vC3;break;
			case 115:vLLave=vC5+vC4+vC1+vC3+vC2;break;
			case 116:vLLave=vC5+vC4+vC2+vC1+vC3;break;
			case 117:vLLave=vC5+vC4+vC2+vC3+vC1;break;
			case 118:vLLave=vC5+vC4+vC3+vC1+vC2;break;
			case 119:vLLave=vC5+vC4+vC3+vC2+vC1;break;
		}
		// vC6 is never permuted and always ends the six-character key.
		vLLave=vLLave+vC6;
		return vLLave;
	}
	/**
	 * Appends pCarac once for each character pCadena is short of length. A string that is already
	 * at or over length comes back unchanged.
	 */
	private String replicate(String pCadena,String pCarac,int length){
		int vTamanio=pCadena.length();
		String vCadena=pCadena;
		if(vTamanio<length){
			for(int i=0;i<(length-vTamanio);i++){
				vCadena=vCadena+pCarac;
			}
		}else
			return vCadena;
		return vCadena;
	}
	/**
	 * Uses the same count but puts the padding in front. Strings longer than length are returned
	 * whole, not cut.
	 */
	private String replicateL(String pCadena,String pCarac,int length){
		int vTamanio=pCadena.length();
		String vCadena="";
		if(vTamanio<length){
			for(int i=0;i<(length-vTamanio);i++){
				vCadena=vCadena+pCarac;
			}
		}
		vCadena=vCadena+pCadena;
		return vCadena;
	}
	/**
	 * Uses HALF_UP at the given scale, so 2.5 becomes 3, and 2.45 at scale 1 becomes 2.5.
	 */
	private BigDecimal redondear(BigDecimal pValor,int pDecimales){
		return pValor.setScale(pDecimales,RoundingMode.HALF_UP);
	}
	private BigDecimal Bg(int pValor){
		return new BigDecimal(pValor);
	}
	/**
	 * Builds the value from the double's exact binary form, which redondear then rounds. The
	 * String overload parses decimal text, including zero-padded digits.
	 */
	private BigDecimal Bg(Double pValor){
		return new BigDecimal(pValor.doubleValue());
	}
	private BigDecimal Bg(String pValor){
		return new BigDecimal(pValor);
	}
	/**
	 * Runs the generator once on fixed sample inputs and prints the six-character result.
	 */
	public static void main(String[] args){
		System.out.println(new Generador().GenerarCodigo("3033343584","1399814","9684764",new BigDecimal("1768.90")));
	}
}
