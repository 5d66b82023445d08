package emst.language.interpreter.language.ariadne.v3.tools;

import java_cup.runtime.Symbol;

%%

%public
%class Lexer
%cup

%%

"mark"		{ return new Symbol(sym.MARK); }
"moveTo"	{ return new Symbol(sym.MOVETO); }
north|east|south|west	{ return new Symbol(sym.DIRECTION, DirectionManager.getCardinalSymbol("nesw".indexOf(yycharat(0)))); }
"previous"	{ return new Symbol(sym.DIRECTION, 25); }
"("		{ return new Symbol(sym.LPAREN); }
")"		{ return new Symbol(sym.RPAREN); }
";"		{ return new Symbol(sym.SEMI); }
[ \t\r\n]	{ }
